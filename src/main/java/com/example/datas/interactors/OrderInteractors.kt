/*
 * Groups the four order use cases (order list, details, orders to display and composed orders)
 * into one value, so they can be passed around together.
 */
package com.example.datas.interactors

import com.example.datas.usecase.GetComposeOrdersUseCase
import com.example.datas.usecase.GetOrderDetailsUseCase
import com.example.datas.usecase.GetOrderListUseCase
import com.example.datas.usecase.GetOrdersToDisplayUseCase

data class OrderInteractors(
    val getOrderList: GetOrderListUseCase,
    val getOrderDetails: GetOrderDetailsUseCase,
    val getOrdersToDisplay: GetOrdersToDisplayUseCase,
    val getComposeOrders: GetComposeOrdersUseCase
)
