/*
 * Contract implemented by OrderListRepositoryImpl, exposing a date-range order search and the list
 * of orders to display.
 */
package com.example.datas.repository.interfaces

import com.example.datas.ResultOf
import com.example.datas.apimodel.OrdersRemoteModel
import com.example.datas.model.OrderDetail

import java.util.ArrayList

interface OrderListRepository {

    /**
     * The two date strings go straight into the Search body without any parsing here.
     */
    suspend fun getDataOrderList(dateStart:String,dateEnd:String): ResultOf<OrdersRemoteModel>

    suspend fun getOrdersToDisplay(): ResultOf<java.util.ArrayList<OrderDetail>>
}
