package com.example.datas.model

import com.google.gson.annotations.SerializedName

/**
 * Status of an order; id is an OrderStatusEnum value.
 */
data class StatusDetail(
    @SerializedName("id") val id: Int,
    @SerializedName("resourceKey") val resourceKey: String?
)
