/*
 * Builds full order details for a date range. It first fetches the order list, then requests each
 * listed order's details one call at a time and collects only the successful ones. It returns
 * Success when at least one detail arrives. Otherwise it returns an Error holding the list
 * failure's text, or "no list" when the list call succeeded but gave nothing usable.
 */
package com.example.datas.usecase

import android.util.Log
import com.example.datas.ResultOf
import com.example.datas.model.OrderDetail
import com.example.datas.repository.interfaces.OrderDetailsRepository
import com.example.datas.repository.interfaces.OrderListRepository

class GetComposeOrdersUseCase(
    private val orderListRepository: OrderListRepository,
    private val orderDetailsRepository: OrderDetailsRepository
) {

    suspend operator fun invoke(dateStart: String, dateEnd: String): ResultOf<List<OrderDetail>> {
        val tag = "getAllOrders"
        Log.d(tag, "call epi")
        val orders = orderListRepository.getDataOrderList(dateStart, dateEnd)
        Log.d(tag, " epi result ")
        val orderDetails = mutableListOf<OrderDetail>()
        var messageError: String? = null
        if (orders is ResultOf.Success) {
            val orderData = orders.data
            Log.d(tag, " start filter")

            // Fetch the details of every listed order one by one, keeping only successful results
            orderData.data?.forEach {
                // Entries with a null id are skipped. A failed detail call is dropped without
                // recording its error.
                it.id?.let {id ->
                    val order = orderDetailsRepository.getDataOrderDetails(id)
                    if (order is ResultOf.Success) {
                        orderDetails.add(order.data)
                    }
                }
            }
            Log.d(tag, " end filter " + orderDetails.size)
        }

        if (orders is ResultOf.Error) {
            messageError = orders.exception.toString()
        }
        // For example, if 3 orders are listed and 1 detail call fails, this returns Success with
        // 2. A null list body, or failure on every detail call, falls to "no list".
        return if (orderDetails.isNotEmpty()) {
            ResultOf.Success<List<OrderDetail>>(orderDetails)
        } else if (messageError.isNullOrEmpty()) {
            ResultOf.Error(Exception("no list"))
        } else {
            ResultOf.Error(Exception(messageError))
        }
    }
}
