/*
 * Declares a suspending lookup of a single OrderDetail by its Long id, wrapped in ResultOf.
 */
package com.example.datas.repository.interfaces

import com.example.datas.ResultOf
import com.example.datas.model.OrderDetail

interface OrderDetailsRepository {
    /**
     * Get orders details
    */
    suspend fun getDataOrderDetails(id: Long): ResultOf<OrderDetail>
}
