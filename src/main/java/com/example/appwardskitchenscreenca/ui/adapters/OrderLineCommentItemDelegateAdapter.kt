/*
 * Claims positions holding an OrderLineCommentItem, inflates the order-detail comment row for them
 * and shows the item's label. A host adapter asks isForViewType first, then creates and binds
 * holders with the same list, so the cast in onBindViewHolder only sees items this delegate
 * accepted. The row gets the ready_line_bg colour when its line is READY, and it has no click
 * action.
 */
package com.example.appwardskitchenscreenca.ui.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.appwardskitchenscreenca.R
import com.example.appwardskitchenscreenca.databinding.OrderDetailCommentItemBinding
import com.example.appwardskitchenscreenca.ui.deleagteadapter.AdapterDelegate
import com.example.datas.uimodel.DisplayableItem
import com.example.datas.uimodel.LineStatus
import com.example.datas.uimodel.OrderLineCommentItem

/**
 * Comment rows of an order line, shown like the order comments.
 */
class OrderLineCommentItemDelegateAdapter :
    AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) =
        items[position] is OrderLineCommentItem

    override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(
        OrderDetailCommentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
    ) {
        val orderItem = items[position] as OrderLineCommentItem
        (holder as ViewHolder).bind(orderItem)
    }

    class ViewHolder(private val binding: OrderDetailCommentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: OrderLineCommentItem) {
            binding.label.text = item.label
            if (item.lineStatus == LineStatus.READY) {
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(binding.root.context, R.color.ready_line_bg)
                )
            } else {
                // Holders are recycled, so a row that showed a READY item must be cleared here or
                // it would keep the tint for the next item.
                binding.root.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
}
