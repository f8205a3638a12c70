package com.example.appwardskitchenscreenca.ui.main

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Grid of order cards that does not scroll: its rows are sized to fill the list's height, and the
 * orders past them are counted in the queue badge.
 */
class CustomGridLayoutManager(context: Context, spanCount: Int) :
    GridLayoutManager(context, spanCount) {

    override fun canScrollVertically() = false
}
