/*
 * Passes an order id straight to the details repository and returns its result unchanged, with no
 * extra error handling.
 */
package com.example.datas.usecase

import com.example.datas.ResultOf
import com.example.datas.model.OrderDetail
import com.example.datas.repository.interfaces.OrderDetailsRepository

class GetOrderDetailsUseCase(private val orderDetailsRepository: OrderDetailsRepository) {

    suspend operator fun invoke(id: Long): ResultOf<OrderDetail> {
        return orderDetailsRepository.getDataOrderDetails(id);
    }
}
