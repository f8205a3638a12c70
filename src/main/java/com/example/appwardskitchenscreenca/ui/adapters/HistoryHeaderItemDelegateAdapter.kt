/*
 * Renders the OrderLineHeaderItem entries of a mixed DisplayableItem list as history header rows
 * showing the label in upper case, the quantity and the price. isForViewType selects this delegate
 * by item class, onCreateViewHolder inflates the row, and onBindViewHolder casts the item and
 * holder before handing the item to the ViewHolder.
 */
package com.example.appwardskitchenscreenca.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.appwardskitchenscreenca.databinding.HistoryHeaderItemBinding
import com.example.appwardskitchenscreenca.ui.deleagteadapter.AdapterDelegate
import com.example.datas.uimodel.DisplayableItem
import com.example.datas.uimodel.OrderLineHeaderItem
import java.util.Locale

class HistoryHeaderItemDelegateAdapter :
    AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) =
        items[position] is OrderLineHeaderItem

    override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(
        HistoryHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
    ) {
        // These casts hold only because isForViewType claimed this position and this delegate
        // created the holder.
        val orderItem = items[position] as OrderLineHeaderItem
        (holder as ViewHolder).bind(orderItem)
    }

    class ViewHolder(private val binding: HistoryHeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: OrderLineHeaderItem) {
            // A null label sets null text, which the TextView shows as empty.
            binding.label.text = item.label?.uppercase(Locale.getDefault())
            binding.quantity.text = item.quantity.toString()
            binding.price.text = item.price.toString()
        }
    }
}
