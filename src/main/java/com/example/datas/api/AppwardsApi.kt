/*
 * Retrofit endpoint declarations for merchant keys and orders; paths resolve against the Retrofit
 * base URL, and each suspend call returns a Response, so HTTP error codes arrive as values rather
 * than exceptions.
 */
package com.example.datas.api

import com.example.datas.apimodel.OrdersRemoteModel
import com.example.datas.apimodel.Search
import com.example.datas.model.OrderDetail
import com.example.datas.model.PublicKey

import java.util.ArrayList

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface AppwardsApi {
    /**
     * Sends the PublicKey as a JSON body and reads the reply as a String.
     */
    @Headers("Content-Type: application/json")
    @POST("merchants/apikey")
    suspend fun getSecretKey(@Body publicKey: PublicKey): Response<String>

    @GET("orders/{id}")
    suspend fun getOrderDetail(@Path("id") id: Long): Response<OrderDetail>

    @POST("orders/search")
    suspend fun getOrdersList(@Body search: Search): Response<OrdersRemoteModel>

    @GET("orders/kitchen")
    suspend fun getOrdersToDisplay(): Response<ArrayList<OrderDetail>>
}
