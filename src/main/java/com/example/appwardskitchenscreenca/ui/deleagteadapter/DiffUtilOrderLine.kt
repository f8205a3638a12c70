package com.example.appwardskitchenscreenca.ui.deleagteadapter

import androidx.recyclerview.widget.DiffUtil
import com.example.datas.uimodel.DisplayableItem
import com.example.datas.uimodel.OrderDetailCommentItem
import com.example.datas.uimodel.OrderLineCommentItem
import com.example.datas.uimodel.OrderLineItem

/**
 * Rows of one order, matched by class and id; rows are replaced by copies when they change, so
 * another instance is redrawn.
 */
class DiffUtilOrderLine : DiffUtil.ItemCallback<DisplayableItem>() {

    override fun areItemsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem) =
        oldItem.javaClass == newItem.javaClass && rowId(oldItem) == rowId(newItem)

    override fun areContentsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem) =
        oldItem === newItem

    private fun rowId(item: DisplayableItem) = when (item) {
        is OrderLineItem -> item.id
        is OrderLineCommentItem -> item.id
        is OrderDetailCommentItem -> item.id
        else -> null
    }
}
