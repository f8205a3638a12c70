/*
 * Holds a payment method decoded from JSON as an id and resource key; Payment nests it.
 */
package com.example.datas.model

import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    @SerializedName("id") val id: Int?,
    @SerializedName("resourceKey") val resourceKey: String?
)
