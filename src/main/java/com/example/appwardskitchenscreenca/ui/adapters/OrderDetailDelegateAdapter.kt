/*
 * Renders OrderDetailUI entries as grid cells sized so that a fixed number of rows fill the
 * parent's height, then hands all drawing of the order to the cell's orderView. Sizing happens
 * once for each created holder in onCreateViewHolder, and binding only passes the item on.
 */
package com.example.appwardskitchenscreenca.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.appwardskitchenscreenca.R
import com.example.appwardskitchenscreenca.databinding.GridviewItemBinding
import com.example.appwardskitchenscreenca.ui.deleagteadapter.AdapterDelegate
import com.example.datas.uimodel.DisplayableItem
import com.example.datas.uimodel.OrderDetailUI

class OrderDetailDelegateAdapter : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) =
        items[position] is OrderDetailUI

    override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(
        GridviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            root.layoutParams.apply {
                // Row height is the parent height divided by main_list_row_count, minus
                // main_list_divider, in pixels; for example, a 1000 px parent with a row count of
                // 4 and a divider of 10 gives 240. The parent's height is read only when the
                // holder is created.
                height = (parent.height / parent.context.resources.getInteger(R.integer.main_list_row_count)) - parent.context.resources.getInteger(R.integer.main_list_divider)
            }
        }
    )

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
    ) {
        val orderDetailUI = items[position] as OrderDetailUI
        (holder as OrderDetailDelegateAdapter.ViewHolder).bind(orderDetailUI)
    }

    class ViewHolder(private val binding: GridviewItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: OrderDetailUI) {
            binding.orderView.initOrderDetail(item)
        }
    }
}
