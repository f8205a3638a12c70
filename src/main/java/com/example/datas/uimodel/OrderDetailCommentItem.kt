/*
 * Comment row of an order; color and lineStatus are vars and can change after creation.
 */
package com.example.datas.uimodel

class OrderDetailCommentItem(
    val id: Int,
    val orderPrivateId: String,
    val label: String?,
    var color: Int,
    var lineStatus: LineStatus = LineStatus.NORMAL)
    : DisplayableItem
