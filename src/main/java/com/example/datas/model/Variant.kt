package com.example.datas.model

import com.google.gson.annotations.SerializedName

// หมวดหมู่ของ Variant
data class Variant(
    @SerializedName("productId") val productId: String?,
    @SerializedName("values") val values: List<VariantValue>?,
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("posDisplayName") val posDisplayName: String?,
    @SerializedName("isMultiselect") val isMultiselect: Boolean?
)
