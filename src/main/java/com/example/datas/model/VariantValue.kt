/*
 * Holds one variant value as Gson reads it from JSON; every field is nullable, so absent keys
 * arrive as null.
 */
package com.example.datas.model

import com.google.gson.annotations.SerializedName

data class VariantValue(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("variantId")
    val variantId: Int?,
    @SerializedName("variantName")
    val variantName: String?,
    @SerializedName("value")
    val value: String?,
)
