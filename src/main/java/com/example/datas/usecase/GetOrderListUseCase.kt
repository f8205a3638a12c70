/*
 * Forwards the start and end dates to the order list repository and returns its raw remote-model
 * result, without mapping or error handling.
 */
package com.example.datas.usecase

import com.example.datas.ResultOf
import com.example.datas.apimodel.OrdersRemoteModel
import com.example.datas.repository.interfaces.OrderListRepository

class GetOrderListUseCase(private val orderListRepository: OrderListRepository) {

    suspend operator fun invoke(dateStart: String, dateEnd: String): ResultOf<OrdersRemoteModel> {
        return orderListRepository.getDataOrderList(dateStart, dateEnd)
    }
}
