/*
 * Reads orders from the kitchen screen service through two calls: a search driven by a Search body
 * and a fetch of the orders to display. Each call runs on the IO dispatcher and follows the same
 * pattern. A successful response yields Success with the body, and a non-success status yields
 * Error with the response message. Any thrown exception also yields Error, so callers receive a
 * ResultOf and never an exception.
 */
package com.example.datas.repository

import com.example.datas.ResultOf
import com.example.datas.api.OrderWebServiceAPI
import com.example.datas.apimodel.OrdersRemoteModel
import com.example.datas.apimodel.Search
import com.example.datas.model.OrderDetail
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderListRemoteDataSourceImpl(private val webService: OrderWebServiceAPI) : OrdersListRemoteDataSource {
    override suspend fun getOrdersListFromApi(body: Search): ResultOf<OrdersRemoteModel> {
        // The request runs on the IO dispatcher whatever thread the caller is on.
        return withContext(Dispatchers.IO) {
            try {
                val readyOrdersResponse = webService.getKitchenScreenService().getOrdersList(body)
                if (readyOrdersResponse.isSuccessful) {
                    // !! throws on an empty body, and the catch below turns that into Error.
                    return@withContext ResultOf.Success(readyOrdersResponse.body()!!)
                } else
                    return@withContext ResultOf.Error(Exception(readyOrdersResponse.message()))
            } catch (e: Exception) {
                return@withContext ResultOf.Error(e)
            }
        }
    }

    /**
     * A null body never reaches Success because of !! below. It becomes Error instead.
     */
    override suspend fun getOrdersToDisplayFromApi(): ResultOf<ArrayList<OrderDetail>> {
        return withContext(Dispatchers.IO) {
            try {
                // Unlike the search call, this request sends no body and takes no filter.
                val inProgressOrdersResponse = webService.getKitchenScreenService().getOrdersToDisplay()
                if (inProgressOrdersResponse.isSuccessful) {
                    return@withContext ResultOf.Success(inProgressOrdersResponse.body()!!)
                } else
                    return@withContext ResultOf.Error(Exception(inProgressOrdersResponse.message()))
            } catch (e: Exception) {
                return@withContext ResultOf.Error(e)
            }
        }
    }
}
