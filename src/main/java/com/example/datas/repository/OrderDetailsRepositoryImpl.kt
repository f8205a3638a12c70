/*
 * Forwards order-detail requests by id straight to the remote data source and returns its ResultOf
 * unchanged, so all error handling happens there.
 */
package com.example.datas.repository

import com.example.datas.ResultOf
import com.example.datas.model.OrderDetail
import com.example.datas.repository.interfaces.OrderDetailsRepository

class OrderDetailsRepositoryImpl(private val remoteDataSource: OrderDetailsRemoteDataSource) :
    OrderDetailsRepository {
    override suspend fun getDataOrderDetails(id: Long): ResultOf<OrderDetail> {
        return remoteDataSource.getOrderDetailsFromApi(id)
    }

}
