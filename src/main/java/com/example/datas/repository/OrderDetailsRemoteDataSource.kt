/*
 * Declares the suspend lookup of one order detail by its Long id, returning ResultOf.
 */
package com.example.datas.repository

import com.example.datas.ResultOf
import com.example.datas.model.OrderDetail

interface OrderDetailsRemoteDataSource {
    suspend fun getOrderDetailsFromApi(id: Long): ResultOf<OrderDetail>
}
