/*
 * Holds one payment decoded by Gson, linking an order id and customer id to a nested method and
 * status, with amount, change and references. Its channel field is matched to the key
 * ChannelTypeId with a capital C, unlike the camelCase keys beside it.
 */
package com.example.datas.model

import com.google.gson.annotations.SerializedName

data class Payment(
    @SerializedName("id") val id: Int?,
    @SerializedName("orderId") val orderId: Int?,
    @SerializedName("customerId") val customerId: String?,
    @SerializedName("paymentMethod") val paymentMethod: PaymentMethod?,
    @SerializedName("paymentStatus") val paymentStatus: PaymentStatus?,
    @SerializedName("amount") val amount: Double?,
    @SerializedName("change") val change: Double?,
    @SerializedName("reference") val reference: String?,
    @SerializedName("bankReference") val bankReference: String?,
    @SerializedName("createdDate") val createdDate: String?,
    @SerializedName("ChannelTypeId") val channelTypeId: Int?
)
