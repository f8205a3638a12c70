/*
 * Shared base for displayable order rows: identity and label are fixed, while parent, color and
 * status can change.
 */
package com.example.datas.uimodel

abstract class OrderLineItem(
    val id: Int,
    val orderPrivateId: String,
    var parentId: Int,
    val label: String?,
    var color: Int,
    var lineStatus: LineStatus
) : DisplayableItem
