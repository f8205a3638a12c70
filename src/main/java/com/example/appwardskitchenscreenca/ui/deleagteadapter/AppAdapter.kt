package com.example.appwardskitchenscreenca.ui.deleagteadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.datas.uimodel.DisplayableItem

/**
 * ListAdapter of [DisplayableItem] rows; each row goes to the first delegate whose isForViewType
 * takes it, and that delegate's index is the row's view type.
 */
class AppAdapter(
    delegates: List<AdapterDelegate<*>>,
    diffCallback: DiffUtil.ItemCallback<DisplayableItem>,
) : ListAdapter<DisplayableItem, RecyclerView.ViewHolder>(diffCallback) {

    @Suppress("UNCHECKED_CAST")
    private val delegates = delegates as List<AdapterDelegate<List<DisplayableItem>>>

    override fun getItemViewType(position: Int) =
        delegates.indexOfFirst { it.isForViewType(currentList, position) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        delegates[viewType].onCreateViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        delegates[holder.itemViewType].onBindViewHolder(currentList, position, holder)

    override fun submitList(list: List<DisplayableItem>?) = super.submitList(list)
}
