package com.example.datas.repository

import com.example.datas.ResultOf
import com.example.datas.apimodel.OrdersRemoteModel
import com.example.datas.apimodel.Search
import com.example.datas.model.OrderDetail
import com.example.datas.repository.interfaces.OrderListRepository

import java.util.ArrayList

/**
 * Passes every data source result back unchanged; errors are neither wrapped nor retried.
 */
class OrderListRepositoryImpl(private val remoteDataSource: OrdersListRemoteDataSource) : OrderListRepository {
    override suspend fun getDataOrderList(
        dateStart: String,
        dateEnd: String
    ): ResultOf<OrdersRemoteModel> {
        val newResultData: ResultOf<OrdersRemoteModel>
        // Asks for at most 1000 records between the given dates. Anything beyond that count is not
        // fetched here.
        val orderList = remoteDataSource.getOrdersListFromApi(Search(itemsCount = 1000,
            pageNumber = 1,
            from = dateStart,
            to = dateEnd))
        if (orderList is ResultOf.Success) {
            val data = orderList.data
        }
        if (orderList is ResultOf.Error) {
            val exception = orderList.exception
        }

        newResultData = orderList

        return newResultData
    }

    override suspend fun getOrdersToDisplay(): ResultOf<out ArrayList<OrderDetail>> {
        val orderList = remoteDataSource.getOrdersToDisplayFromApi()
        if (orderList is ResultOf.Success) {
            val data = orderList.data
        }
        if (orderList is ResultOf.Error) {
            val exception = orderList.exception
        }
        return orderList
    }
}
