package com.example.appwardskitchenscreenca.ui.deleagteadapter

import androidx.recyclerview.widget.DiffUtil
import com.example.datas.model.OrderSummary
import com.example.datas.uimodel.DisplayableItem

/**
 * History list rows, matched by id; a change of any field, such as selected, redraws the row.
 */
class DiffUtilOrderSummary : DiffUtil.ItemCallback<DisplayableItem>() {

    override fun areItemsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem) =
        (oldItem as OrderSummary).id == (newItem as OrderSummary).id

    override fun areContentsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem) =
        oldItem as OrderSummary == newItem as OrderSummary
}
