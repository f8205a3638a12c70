/*
 * Preference key names and the JSON service base URL shared by this package.
 */
package com.example.datas

const val PRIVATE_KEY = "PRIVATE_KEY"
const val PRIVATE_KEY_KEY = "PRIVATE_KEY_KEY"

const val BASE_URL = "https://api.orders.example/OrderService.svc/json/"
