/*
 * Combo entry read by Gson that pairs a nullable id with a nested Product.
 */
package com.example.datas.model

import com.google.gson.annotations.SerializedName

data class ComboProducts(

    @SerializedName("id")
    val id: String?,
    @SerializedName("product")
    val product: Product?
)
