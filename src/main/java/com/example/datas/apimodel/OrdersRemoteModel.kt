/*
 * Body of the orders/search reply: one page of order summaries plus paging; either may be null if
 * absent.
 */
package com.example.datas.apimodel

import com.example.datas.model.OrderSummary
import com.google.gson.annotations.SerializedName

data class OrdersRemoteModel(
    @SerializedName("data")
    val data: List<OrderSummary>?,
    @SerializedName("paging")
    val paging: Paging?
)
