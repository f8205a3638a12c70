/*
 * Shows the kitchen order screen as a full-screen activity. A grid of orders comes from
 * MainViewModel's orders LiveData, and three sample order views are filled from TestUtils. Each
 * list update hides the progress bar, sends a copy of the list to the delegate adapter, refreshes
 * the two counters, and shows a "+N" queue badge when the orders exceed a configured maximum.
 * Buttons open history, delete all orders through the view model, and upload logs in debug builds
 * only.
 */
package com.example.appwardskitchenscreenca.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.appwardskitchenscreenca.BuildConfig
import com.example.appwardskitchenscreenca.R
import com.example.appwardskitchenscreenca.databinding.ActivityMainBinding
import com.example.appwardskitchenscreenca.ui.FullScreenActivity
import com.example.appwardskitchenscreenca.ui.adapters.OrderDetailDelegateAdapter
import com.example.appwardskitchenscreenca.ui.deleagteadapter.AppAdapter
import com.example.appwardskitchenscreenca.ui.deleagteadapter.DiffUtilOrderDetail
import com.example.appwardskitchenscreenca.ui.history.HistoryActivity
import com.example.appwardskitchenscreenca.utils.TestUtils
import com.gartavio.HyperLog
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : FullScreenActivity() {

    private val viewModel: MainViewModel by viewModel()
    private lateinit var binding: ActivityMainBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        fullScreen()
        HyperLog.d("MainActivity", "onCreate")
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        collectOrders()
        binding.history.setOnClickListener { openHistoryScreen() }
        binding.deleteAll.setOnClickListener { viewModel.deleteAll() }
        // The upload button gets a listener only in debug builds; release builds hide it entirely.
        if (BuildConfig.DEBUG) {
            binding.uploadLogs.setOnClickListener { viewModel.uploadLogsFile() }
        }else{
            binding.uploadLogs.visibility = View.GONE
        }
        binding.normalOrderView.isTest = true
        // middleOrderView is nullable in the binding, so only some layout variants contain it; the
        // safe calls skip it otherwise.
        binding.middleOrderView?.isTest = true
        binding.lastOrderView.isTest = true
        binding.normalOrderView.initOrderDetail(TestUtils.getNormalTestOrder())
        binding.middleOrderView?.initOrderDetail(TestUtils.getMiddleTestOrder())
        binding.lastOrderView.initOrderDetail(TestUtils.getLastTestOrder())
        HyperLog.d("MainActivity", "onCreated")
    }


    private fun collectOrders() {
        // The column count comes from resources, so it can differ per device configuration.
        binding.orderGrid.layoutManager =
            CustomGridLayoutManager(
                this,
                resources.getInteger(R.integer.main_list_column_count)
            )
        binding.orderGrid.itemAnimator?.removeDuration = 1000
        binding.orderGrid.adapter =
            AppAdapter(listOf(OrderDetailDelegateAdapter()), DiffUtilOrderDetail())

        viewModel.getOrdersList.observe(this, { orders ->
            binding.cookingProgressbar.visibility = View.GONE
            val adapter = binding.orderGrid.adapter as AppAdapter
            // toMutableList hands the adapter a new list instance rather than the observed one.
            adapter.submitList(orders.toMutableList())
            updateCounts()
            val maxOrders = resources.getInteger(R.integer.max_visible_orders)
            // For example, with a maximum of 8 and 11 orders, the badge shows and its number comes
            // from getInQueueCount(8).
            if (orders.count() > maxOrders) {
                binding.queueNumber.visibility = View.VISIBLE
                val count = viewModel.getInQueueCount(maxOrders)
                binding.queueNumber.text = "+$count"
            } else {
                binding.queueNumber.visibility = View.GONE
            }
        })
    }


    private fun updateCounts() {
        // A null count from the view model is shown as "0".
        binding.orderInProgressCount.text = viewModel.getOrdersInProgressCount()?.toString() ?: "0"
        binding.ordersToMakeCount.text = viewModel.getOrdersToMakeCount()?.toString() ?: "0"
    }

    private fun openHistoryScreen() {
        startActivity(Intent(this, HistoryActivity::class.java))
    }

}
