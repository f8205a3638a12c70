/*
 * Loads order summaries for a date range and, on request, the detail of one order, publishing each
 * through LiveData with its own error flag. makeSearch clears the list and its error flag before
 * fetching. searchOneOrder cancels any unfinished detail fetch, marks the chosen summary as
 * selected, then serves the detail from an in-memory cache or fetches, filters and caches it.
 */
package com.example.appwardskitchenscreenca.ui.history

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.datas.ResultOf
import com.example.datas.interactors.OrderInteractors
import com.example.datas.mapper.getOrderDetailUI
import com.example.datas.model.OrderSummary
import com.example.datas.model.getOrderItems
import com.example.datas.uimodel.OrderDetailUI
import com.example.datas.uimodel.OrderLineHeaderItem
import com.example.datas.uimodel.OrderLineLineItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HistoryViewModel(interactors: OrderInteractors) : ViewModel() {

    /**
     * Holds the latest detail fetch so a newer selection can cancel it.
     */
    private var oneOrderJob: Job? = null

    private val getOrderList by lazy { interactors.getOrderList }
    private val getOrderDetails by lazy { interactors.getOrderDetails }

    private val mutableOrdersList = MutableLiveData<MutableList<OrderSummary>>()
    val getOrdersList: LiveData<MutableList<OrderSummary>> = mutableOrdersList

    private val mutableOrderDetail = MutableLiveData<OrderDetailUI>()
    val getOrderDetail: LiveData<OrderDetailUI> = mutableOrderDetail

    private val mutableOrdersError = MutableLiveData<Boolean>()
    val getOrdersError: LiveData<Boolean> = mutableOrdersError
    private val mutableOrderError = MutableLiveData<Boolean>()
    val getOrderError: LiveData<Boolean> = mutableOrderError

    // Order details already loaded, keyed by order id
    private val orderMap = mutableMapOf<Long, OrderDetailUI>()

    fun makeSearch(startDate: String, endDate: String) {
        mutableOrdersList.value = mutableListOf()
        mutableOrdersError.value = false
        viewModelScope.launch {
            // Each date string is sent as midnight UTC, so a date D becomes "DT00:00:00.000Z" for
            // both ends of the range.
            val orderList = getOrderList("${startDate}T00:00:00.000Z", "${endDate}T00:00:00.000Z")
            if (orderList is ResultOf.Success) {
                Log.d("getAllOrders", "result count ${orderList.data.data?.size}")
                // Appends to the list in place, then assigns the same list back on the next line,
                // because changing the list's contents alone does not notify observers.
                mutableOrdersList.value!! += orderList.data.data!!
                mutableOrdersList.value = mutableOrdersList.value
            }
            if (orderList is ResultOf.Error) {
                mutableOrdersError.value = true
            }
        }
    }

    fun searchOneOrder(orderId: Long?) {
        Log.d("getOneOrder", "get order detail $orderId")
        // Cancelling the earlier fetch keeps a slow response for a previously chosen order from
        // overwriting the detail of the newer one.
        if (oneOrderJob != null && oneOrderJob!!.isCompleted == false) {
            oneOrderJob!!.cancel()
        }
        oneOrderJob = viewModelScope.launch {
            mutableOrderError.value = false
            if (orderId == null) {
                mutableOrderError.value = true
                return@launch
            }
            // Rebuilds the list with selected true only for the matching id. If no list has been
            // loaded yet, the value stays null.
            val newList = mutableOrdersList.value?.map { order ->
                order.copy(selected = order.id == orderId)
            }
            mutableOrdersList.value = newList?.toMutableList()
            // Cached details are reused without a new request. A failed fetch is never cached, so
            // selecting that order again retries the request.
            if (orderMap.containsKey(orderId)) {
                mutableOrderDetail.value = orderMap[orderId]
            } else {
                val orderDetailResult = getOrderDetails.invoke(orderId)
                if (orderDetailResult is ResultOf.Success) {
                    val result = orderDetailResult.data
                    Log.d("getOneOrder", "get order detail result ${result.privateId}")
                    val orderDetailUI = result.getOrderDetailUI()
                    // Keeps only line and header items in the detail's list.
                    orderDetailUI.list =
                        result.getOrderItems().filter { it is OrderLineLineItem || it is OrderLineHeaderItem }
                    mutableOrderDetail.value = orderDetailUI
                    orderMap[orderId] = orderDetailUI
                }
                if (orderDetailResult is ResultOf.Error) {
                    mutableOrderError.value = true
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }
}
