package com.example.datas.uimodel

/**
 * Header row of an order line; adds nullable quantity and price to the shared OrderLineItem
 * fields.
 */
class OrderLineHeaderItem(
    id: Int,
    orderPrivateId: String,
    parentId: Int,
    label: String?,
    val quantity: Int?,
    val price: Double?,
    color: Int,
    lineStatus: LineStatus
) : OrderLineItem(id, orderPrivateId, parentId, label, color, lineStatus) {

    /**
     * Returns a copy of this [OrderLineHeaderItem] with the specified properties updated.
     *
     * @param id_ the new [id]
     * @param orderPrivateId_ the new [orderPrivateId]
     * @param parentId_ the new [parentId]
     * @param label_ (Optional) the new [label] (if not provided, the original label is preserved)
     * @param quantity_ the new [quantity]
     * @param price_ the new [price]
     * @param color_ (Optional) the new [color]
     * @param lineStatus_ the new [lineStatus]
     * @return a new [OrderLineHeaderItem] instance with updated values
     */
    fun copy(
        id_: Int = this.id,
        orderPrivateId_: String = this.orderPrivateId,
        parentId_: Int = this.parentId,
        label_: String? = this.label,
        quantity_: Int? = this.quantity,
        price_: Double? = this.price,
        color_: Int = this.color,
        lineStatus_: LineStatus = this.lineStatus
    ): OrderLineHeaderItem {
        // With every parameter defaulted, copy() alone yields a distinct object with equal values;
        // the receiver is never modified.
        return OrderLineHeaderItem(
            id = id_,
            orderPrivateId = orderPrivateId_,
            parentId = parentId_,
            label = label_,
            quantity = quantity_,
            price = price_,
            color = color_,
            lineStatus = lineStatus_
        )
    }
}
