package com.example.datas.model

/**
 * Pairs an order's privateId with its text. Both fields can be reassigned.
 */
data class OrderDetailText(
    var privateId: String,
    var orderText: String
)
