/*
 * Renders OrderLineHeaderItem entries as clickable order header rows showing the label in upper
 * case, the quantity, an optional price and a ready background. A click passes the order's private
 * id, the line id and whether the line is in NORMAL status to the orderHeaderClick callback
 * supplied by the owner. The showPrice flag is fixed at construction and applies to every row.
 */
package com.example.appwardskitchenscreenca.ui.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.appwardskitchenscreenca.R
import com.example.appwardskitchenscreenca.databinding.OrderHeaderItemBinding
import com.example.appwardskitchenscreenca.ui.deleagteadapter.AdapterDelegate
import com.example.datas.uimodel.DisplayableItem
import com.example.datas.uimodel.LineStatus
import com.example.datas.uimodel.OrderLineHeaderItem
import java.util.Locale

class OrderHeaderItemDelegateAdapter(
    private val orderHeaderClick: (orderId: String, orderLineId: Int, updateLineStatus: Boolean) -> Unit,
    val showPrice: Boolean = false,
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) =
        items[position] is OrderLineHeaderItem

    override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(
        OrderHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
    ) {
        val orderItem = items[position] as OrderLineHeaderItem
        // The listener is replaced on every bind, so a recycled row reports the item it now shows
        // and not its previous one.
        holder.itemView.setOnClickListener {
            orderHeaderClick(
                orderItem.orderPrivateId,
                orderItem.id,
                orderItem.lineStatus == LineStatus.NORMAL
            )
        }
        (holder as ViewHolder).bind(orderItem, showPrice)
    }

    class ViewHolder(private val binding: OrderHeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: OrderLineHeaderItem, showPrice: Boolean) {
            binding.label.text = item.label?.uppercase(Locale.getDefault())
            binding.quantity.text = item.quantity.toString()

            // When showPrice is false the price text is never written, so it keeps whatever the
            // layout defines.
            if (showPrice) {
                binding.price.text = item.price.toString()
            }

            // Any status other than READY, including NORMAL, resets the background to transparent
            // so recycled rows lose the ready color.
            if (item.lineStatus == LineStatus.READY) {
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(binding.root.context, R.color.ready_line_bg)
                )
            } else {
                binding.root.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
}
