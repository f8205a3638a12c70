/*
 * OkHttp interceptor that adds a bearer Authorization header, taken from SharedPreferences, to
 * each request passing through it.
 */
package com.example.datas.api

import android.content.SharedPreferences

import com.example.datas.PRIVATE_KEY

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(preferences: SharedPreferences) : Interceptor {

    /**
     * Read once at construction, so a key saved later reaches only a newly built interceptor.
     */
    private val mKey: String? = preferences.getString(PRIVATE_KEY, "")

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val req = chain.request()

        val requestHeaders = req.newBuilder()
            .addHeader("Authorization", "Bearer " + mKey)
            .build()

        return chain.proceed(requestHeaders)
    }

}
