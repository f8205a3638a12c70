/*
 * Fetches one order detail by id through the kitchen screen service on the IO dispatcher. A
 * successful response wraps the parsed body in Success, and a non-success status becomes Error
 * with the response message. Exceptions from the call or from !! also become Error, so the caller
 * only ever receives a ResultOf.
 */
package com.example.datas.repository

import com.example.datas.ResultOf
import com.example.datas.api.OrderWebServiceAPI
import com.example.datas.model.OrderDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderDetailsRemoteDataSourceImpl(private val webServiceAPI: OrderWebServiceAPI) :
    OrderDetailsRemoteDataSource {
    override suspend fun getOrderDetailsFromApi(id: Long): ResultOf<OrderDetail> {
        return withContext(Dispatchers.IO) {
            try {
                val orderDetailResponse = webServiceAPI.getKitchenScreenService().getOrderDetail(id)
                if (orderDetailResponse.isSuccessful) {
                    return@withContext ResultOf.Success(orderDetailResponse.body()!!)
                } else
                    return@withContext ResultOf.Error(Exception(orderDetailResponse.message()))
            } catch (e: Exception) {
                return@withContext ResultOf.Error(e)
            }
        }
    }

}
