/*
 * Category header row for order lines, adding a needMarginTop flag to OrderLineItem's fields.
 */
package com.example.datas.uimodel

class OrderLineCategoryItem(
    id: Int,
    orderPrivateId: String,
    parentId: Int,
    label: String?,
    color: Int,
    lineStatus: LineStatus,
    var needMarginTop : Boolean
) : OrderLineItem(id, orderPrivateId, parentId, label, color, lineStatus) {

    /**
     * Because this is not a data class, copy is hand-written: each underscored parameter defaults
     * to the current value, so copy(needMarginTop_ = false) returns a new item that differs only
     * in that flag.
     */
    fun copy(
        id_: Int = id,
        orderPrivateId_: String = orderPrivateId,
        parentId_: Int = parentId,
        label_: String? = label,
        color_: Int = color,
        lineStatus_: LineStatus = lineStatus,
        needMarginTop_: Boolean = needMarginTop
    ): OrderLineCategoryItem {
        return OrderLineCategoryItem(id_, orderPrivateId_, parentId_, label_, color_, lineStatus_, needMarginTop_)
    }
}
