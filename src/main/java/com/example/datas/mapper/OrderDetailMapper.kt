/*
 * Maps an OrderDetail model to its OrderDetailUI form and copies edits made on the UI form back
 * onto a copy of the model.
 */
package com.example.datas.mapper

import com.example.datas.model.OrderDetail
import com.example.datas.model.customerName
import com.example.datas.model.orderNumber as shownOrderNumber
import com.example.datas.uimodel.OrderDetailUI
import com.example.datas.uimodel.OrderViewType

/**
 * Every mapped order starts with the NORMAL view type and an empty list. customerName and
 * shownOrderNumber come from imported extensions.
 */
fun OrderDetail.getOrderDetailUI() = OrderDetailUI(
    this.privateId,
    OrderViewType.NORMAL,
    listOf(),
    this.createdDate,
    this.sentToKitchenDate,
    this.customerName,
    this.isUrgent,
    this.shownOrderNumber,
    this.amountAfterTax,
    this.deliveryAmount,
    this.pickupDate,
    this.status,
    this.orderType
)

/**
 * Only sentToKitchenDate, pickupDate and status are taken from the UI object; every other field
 * keeps this model's value.
 */
fun OrderDetail.getOrderDetail(orderDetailUI: OrderDetailUI) = this.copy(
    sentToKitchenDate = orderDetailUI.sentToKitchenDate,
    pickupDate = orderDetailUI.pickupDate,
    status = orderDetailUI.status
)
