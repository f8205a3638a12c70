/*
 * Declares the remote calls the order-list repository depends on: a date-filtered search taking a
 * Search body, and a no-argument fetch of orders to display.
 */
package com.example.datas.repository

import com.example.datas.ResultOf
import com.example.datas.apimodel.OrdersRemoteModel
import com.example.datas.apimodel.Search
import com.example.datas.model.OrderDetail

import java.util.ArrayList

interface OrdersListRemoteDataSource {
    /**
     * Both calls return ResultOf rather than throwing, so callers branch on the wrapped outcome.
     */
    suspend fun getOrdersListFromApi(body : Search): ResultOf<OrdersRemoteModel>
    suspend fun getOrdersToDisplayFromApi(): ResultOf<java.util.ArrayList<OrderDetail>>
}
