/*
 * Gson model carrying one nullable value read from the JSON key value.
 */
package com.example.datas.model

import com.google.gson.annotations.SerializedName

data class ProductVariants(
    @SerializedName("value") val value: String?
)
