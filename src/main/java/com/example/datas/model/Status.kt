package com.example.datas.model

import com.google.gson.annotations.SerializedName

/**
 * Status of an order summary in the history list.
 */
data class Status(
    @SerializedName("id") val id: Long?,
    @SerializedName("resourceKey") val resourceKey: String?
)
