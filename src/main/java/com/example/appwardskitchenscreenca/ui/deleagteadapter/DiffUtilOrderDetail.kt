package com.example.appwardskitchenscreenca.ui.deleagteadapter

import androidx.recyclerview.widget.DiffUtil
import com.example.datas.uimodel.DisplayableItem
import com.example.datas.uimodel.OrderDetailUI

/**
 * Cards of the main grid: one card per order part; a new status or a new row list redraws it.
 */
class DiffUtilOrderDetail : DiffUtil.ItemCallback<DisplayableItem>() {

    override fun areItemsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem) =
        (oldItem as OrderDetailUI).privateId == (newItem as OrderDetailUI).privateId &&
                oldItem.orderViewType == newItem.orderViewType

    override fun areContentsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem) =
        oldItem as OrderDetailUI == newItem as OrderDetailUI
}
