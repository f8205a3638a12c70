/*
 * Turns numeric status and order-type ids into localized labels from string resources. The two
 * status overloads map the same ids 1 to 13 to the same strings; `OrderSummary` matches Long ids
 * and `OrderDetailUI` matches Int ids. A null id yields an empty string, and an unmapped id falls
 * back to the object's own `resourceKey`.
 */
package com.example.appwardskitchenscreenca.utils

import android.content.Context
import com.example.appwardskitchenscreenca.R
import com.example.datas.model.OrderSummary
import com.example.datas.uimodel.OrderDetailUI

fun OrderSummary.getOrderStatusLabel(context: Context): String? {
    // The ids are matched as Long literals, so an id of 5 gives the paid string and 14 returns
    // `status.resourceKey` unchanged.
    return when (this.status?.id) {
        null -> ""
        1L -> context.getString(R.string.order_status_draft)
        2L -> context.getString(R.string.order_status_waiting_payment)
        3L -> context.getString(R.string.order_status_waiting_delivery)
        4L -> context.getString(R.string.order_status_parked)
        5L -> context.getString(R.string.order_status_paid)
        6L -> context.getString(R.string.order_status_delivered)
        7L -> context.getString(R.string.order_status_refunded)
        8L -> context.getString(R.string.order_status_Payment_failed)
        9L -> context.getString(R.string.order_status_discarded)
        10L -> context.getString(R.string.order_status_paid_waiting_validation)
        11L -> context.getString(R.string.order_status_sent_to_kitchen)
        12L -> context.getString(R.string.order_status_in_preparation)
        13L -> context.getString(R.string.order_status_ready)
        else -> this.status?.resourceKey
    }
}

fun OrderDetailUI.getOrderStatusLabel(context: Context): String? {
    // Same mapping as the `OrderSummary` version, but written with Int literals to match this
    // model's id type.
    return when (this.status?.id) {
        null -> ""
        1 -> context.getString(R.string.order_status_draft)
        2 -> context.getString(R.string.order_status_waiting_payment)
        3 -> context.getString(R.string.order_status_waiting_delivery)
        4 -> context.getString(R.string.order_status_parked)
        5 -> context.getString(R.string.order_status_paid)
        6 -> context.getString(R.string.order_status_delivered)
        7 -> context.getString(R.string.order_status_refunded)
        8 -> context.getString(R.string.order_status_Payment_failed)
        9 -> context.getString(R.string.order_status_discarded)
        10 -> context.getString(R.string.order_status_paid_waiting_validation)
        11 -> context.getString(R.string.order_status_sent_to_kitchen)
        12 -> context.getString(R.string.order_status_in_preparation)
        13 -> context.getString(R.string.order_status_ready)
        else -> this.status?.resourceKey
    }
}

fun OrderDetailUI.getOrderTypeLabel(context: Context): String? {
    // Only ids 1 to 3 (here, takeaway, delivery) have resource strings; this text sits beside the
    // icon chosen in `OrderHistoryView`.
    return when (this.orderType?.id) {
        null -> ""
        1 -> context.getString(R.string.order_type_here)
        2 -> context.getString(R.string.order_type_takeaway)
        3 -> context.getString(R.string.order_type_delivery)
        else -> this.orderType?.resourceKey
    }
}
