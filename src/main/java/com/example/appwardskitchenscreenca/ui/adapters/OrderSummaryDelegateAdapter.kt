/*
 * Fills history rows from OrderSummary items through OrderSummaryItemBinding and reports taps by
 * order id. Each bind writes four values: the order number from the orderNumber extension,
 * imported here as shownOrderNumber; the customer name; the after-tax amount; and a status label
 * built by getOrderStatusLabel. It then tints the row when the summary's selected flag is set. The
 * highlight follows only that flag; a click itself changes no colour here.
 */
package com.example.appwardskitchenscreenca.ui.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.appwardskitchenscreenca.R
import com.example.appwardskitchenscreenca.databinding.OrderSummaryItemBinding
import com.example.appwardskitchenscreenca.ui.deleagteadapter.AdapterDelegate
import com.example.appwardskitchenscreenca.utils.getOrderStatusLabel
import com.example.datas.model.OrderSummary
import com.example.datas.model.orderNumber as shownOrderNumber
import com.example.datas.uimodel.DisplayableItem

/**
 * History list rows. A click reports the order id; the selected order is highlighted.
 */
class OrderSummaryDelegateAdapter(
    private val orderClick: (Long) -> Unit,
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) =
        items[position] is OrderSummary

    override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(
        OrderSummaryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
    ) {
        val orderSummary = items[position] as OrderSummary
        // With a null id the row still takes clicks but calls nothing.
        holder.itemView.setOnClickListener { orderSummary.id?.let(orderClick) }
        (holder as ViewHolder).bind(orderSummary)
    }

    class ViewHolder(private val binding: OrderSummaryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: OrderSummary) {
            binding.orderNumber.text = item.shownOrderNumber
            binding.customerName.text = item.customerName
            // A null amount gives null text, which leaves the price empty.
            binding.price.text = item.amountAfterTax?.toString()
            binding.paymentStatus.text = item.getOrderStatusLabel(binding.root.context)
            if (item.selected) {
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(binding.root.context, R.color.ready_line_bg)
                )
            } else {
                // Reset for every unselected item, since recycled rows may carry an earlier
                // highlight.
                binding.root.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
}
