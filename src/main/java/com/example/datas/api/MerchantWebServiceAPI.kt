/*
 * Supplies an AppwardsApi bound to BASE_URL with Gson conversion.
 */
package com.example.datas.api

import com.example.datas.BASE_URL

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MerchantWebServiceAPI {
    /**
     * Each read builds a new Retrofit and service with the default client, so no interceptor is
     * added here.
     */
    val merchantService: AppwardsApi
        get() {
            val retrofit = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            return retrofit.create(AppwardsApi::class.java)
        }
}
