/*
 * Screen-side model of one order: base order fields plus a view type and a nested list of rows.
 */
package com.example.datas.uimodel

import com.example.datas.model.OrderType
import com.example.datas.model.StatusDetail

/**
 * As a data class, equals, hashCode and copy cover every constructor field, including the mutable
 * list and orderViewType.
 */
data class OrderDetailUI(
    val privateId: String,

    // Extra field
    var orderViewType: OrderViewType = OrderViewType.NORMAL,
    var list: List<DisplayableItem> = listOf(),

    // Order base
    val createdDate: String?,
    var sentToKitchenDate: String?,
    val customerName: String?,
    val isUrgent: Boolean,
    val orderNumber: String?,
    val amountAfterTax:Double?,
    val deliveryAmount:Double?,
    val pickupDate:String?,
    var status: StatusDetail?,
    val orderType: OrderType?,

    ) : DisplayableItem
