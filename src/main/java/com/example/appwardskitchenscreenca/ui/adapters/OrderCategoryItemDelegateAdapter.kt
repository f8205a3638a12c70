/*
 * Renders OrderLineCategoryItem entries as category separator rows, with the label in upper case
 * on the item's background color and an optional top gap. Selection by item class happens in
 * isForViewType, and binding goes through the ViewHolder. The ViewHolder sets the layout params on
 * every bind because rows are recycled between categories.
 */
package com.example.appwardskitchenscreenca.ui.adapters

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.appwardskitchenscreenca.databinding.OrderCategoryItemBinding
import com.example.appwardskitchenscreenca.ui.deleagteadapter.AdapterDelegate
import com.example.datas.uimodel.DisplayableItem
import com.example.datas.uimodel.OrderLineCategoryItem
import java.util.Locale

class OrderCategoryItemDelegateAdapter :
    AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) =
        items[position] is OrderLineCategoryItem

    override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(
        OrderCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
    ) {
        val orderCategoryItem = items[position] as OrderLineCategoryItem
        (holder as ViewHolder).bind(orderCategoryItem)
    }

    class ViewHolder(private val binding: OrderCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: OrderLineCategoryItem) {
            // Adds an 8dp top margin when the item asks for it
            if (item.needMarginTop) {
                // Converts 8dp to pixels for the current screen; for example, at density 2.0 this
                // gives 16f, which toInt below truncates to 16.
                val px = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8.0f, binding.root.resources.displayMetrics
                )
                // New LinearLayout params replace whatever the parent had set, so the row spans
                // the full width and is as tall as its content.
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(0, px.toInt(), 0, 0)
                binding.root.layoutParams = params
            } else {
                // A recycled row may still carry the margin of the category it showed before.
                binding.root.layoutParams = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply { topMargin = 0 }
            }

            binding.label.text = item.label?.uppercase(Locale.getDefault())
            // setBackgroundColor takes a packed ARGB value, so item.color must already be a color
            // rather than a resource id.
            binding.layout.setBackgroundColor(item.color)
        }
    }
}
