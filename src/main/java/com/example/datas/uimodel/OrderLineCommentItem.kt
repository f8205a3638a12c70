/*
 * Displayable comment row for an order; parent, color and status stay mutable, and status defaults
 * to NORMAL.
 */
package com.example.datas.uimodel

class OrderLineCommentItem(
    val id: Int,
    val orderPrivateId: String,
    var parentId: Int,
    val label: String?,
    var color: Int,
    var lineStatus: LineStatus =  LineStatus.NORMAL
) : DisplayableItem
