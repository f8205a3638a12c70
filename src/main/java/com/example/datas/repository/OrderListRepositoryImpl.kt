/*
 * Fetches order data for the list screen by delegating both calls to the injected
 * OrdersListRemoteDataSource; only the date-range call builds a Search request, the other forwards
 * its result unchanged.
 */
package com.example.datas.repository

import com.example.datas.ResultOf
import com.example.datas.apimodel.OrdersRemoteModel
import com.example.datas.apimodel.Search
import com.example.datas.model.OrderDetail
import com.example.datas.repository.interfaces.OrderListRepository

import java.util.ArrayList

class OrderListRepositoryImpl(private val remoteDataSource: OrdersListRemoteDataSource) : OrderListRepository {
    override suspend fun getDataOrderList(
        dateStart: String,
        dateEnd: String
    ): ResultOf<OrdersRemoteModel> {
        // The date bounds are passed through unchanged as from and to, always asking for page 1
        // with an itemsCount of 1000.
        return remoteDataSource.getOrdersListFromApi(Search(itemsCount = 1000,
            pageNumber = 1,
            from = dateStart,
            to = dateEnd))
    }

    override suspend fun getOrdersToDisplay(): ResultOf<out ArrayList<OrderDetail>> {
        return remoteDataSource.getOrdersToDisplayFromApi()
    }
}
