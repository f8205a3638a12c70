package com.example.datas.uimodel

/**
 * Plain order line row, with no quantity or price, unlike OrderLineHeaderItem.
 */
class OrderLineLineItem(
    id: Int,
    orderPrivateId: String,
    parentId: Int,
    label: String?,
    color: Int,
    lineStatus: LineStatus
) : OrderLineItem(id, orderPrivateId, parentId, label, color, lineStatus) {

    /**
     * Returns a copy of this [OrderLineLineItem] with the specified properties updated.
     *
     * @param id_ the new [id]
     * @param orderPrivateId_ the new [orderPrivateId]
     * @param parentId_ the new [parentId]
     * @param label_ (Optional) the new [label] (if not provided, the original label is preserved)
     * @param color_ (Optional) the new [color]
     * @param lineStatus_ the new [lineStatus]
     * @return a new [OrderLineLineItem] instance with updated values
     */
    fun copy(
        id_: Int = this.id,
        orderPrivateId_: String = this.orderPrivateId,
        parentId_: Int = this.parentId,
        label_: String? = this.label,
        color_: Int = this.color,
        lineStatus_: LineStatus = this.lineStatus
    ): OrderLineLineItem {
        return OrderLineLineItem(
            id = id_,
            orderPrivateId = orderPrivateId_,
            parentId = parentId_,
            label = label_,
            color = color_,
            lineStatus = lineStatus_
        )
    }
}
