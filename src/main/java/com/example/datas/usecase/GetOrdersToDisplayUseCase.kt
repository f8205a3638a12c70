/*
 * Returns the repository's orders-to-display result unchanged. It takes no arguments and adds no
 * processing of its own.
 */
package com.example.datas.usecase

import com.example.datas.ResultOf
import com.example.datas.model.OrderDetail
import com.example.datas.repository.interfaces.OrderListRepository

class GetOrdersToDisplayUseCase(private val orderListRepository: OrderListRepository) {

    suspend operator fun invoke(): ResultOf<ArrayList<OrderDetail>> {
        return orderListRepository.getOrdersToDisplay()
    }
}
