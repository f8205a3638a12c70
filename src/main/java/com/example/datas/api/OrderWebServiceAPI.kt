/*
 * Creates AppwardsApi from a caller-supplied Retrofit, which sets URL and interceptors.
 */
package com.example.datas.api

import retrofit2.Retrofit

class OrderWebServiceAPI(private val retrofit: Retrofit) {

    fun getKitchenScreenService(): AppwardsApi = retrofit.create(AppwardsApi::class.java)
}
