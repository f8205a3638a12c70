/*
 * Renders the OrderLineLineItem entries of a mixed DisplayableItem list as history rows that show
 * only the item's label. isForViewType picks this delegate by item class, and onBindViewHolder
 * relies on that match to cast both the item and the holder before binding.
 */
package com.example.appwardskitchenscreenca.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.appwardskitchenscreenca.databinding.HistoryLineItemBinding
import com.example.appwardskitchenscreenca.ui.deleagteadapter.AdapterDelegate
import com.example.datas.uimodel.DisplayableItem
import com.example.datas.uimodel.OrderLineLineItem

class HistoryLineItemDelegateAdapter :
    AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) =
        items[position] is OrderLineLineItem

    override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(
        HistoryLineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
    ) {
        // Both casts throw ClassCastException if this delegate is bound to a position or holder it
        // did not claim.
        val orderItem = items[position] as OrderLineLineItem
        (holder as ViewHolder).bind(orderItem)
    }

    class ViewHolder(private val binding: HistoryLineItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: OrderLineLineItem) {
            binding.label.text = item.label
        }
    }
}
