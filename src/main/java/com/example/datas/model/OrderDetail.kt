/*
 * Holds one order as exchanged in JSON, with each property bound to its wire key through Gson's
 * SerializedName, so a Kotlin property can be renamed freely, but editing an annotation string
 * changes the format. Dates stay raw strings and amounts are nullable Doubles, so callers must
 * parse and default them.
 */
package com.example.datas.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality and hashCode cover every property, including the reassignable
 * sentToKitchenDate, duration and status, so changing one alters the hash of an instance already
 * stored in a hash-based collection. The loyalties list is read from the singular key "loyalty".
 */
data class OrderDetail(
    @SerializedName("privateId") val privateId: String,
    @SerializedName("createdDate") val createdDate: String?,
    @SerializedName("sentToKitchenDate") var sentToKitchenDate: String?,
    @SerializedName("customer") val customer: Customer?,
    @SerializedName("isUrgent") val isUrgent: Boolean,
    @SerializedName("pointOfSaleId") val pointOfSaleId: String?,
    @SerializedName("orderNumber") val orderNumber: String?,
    @SerializedName("referenceNumber") val referenceNumber: Int?,
    @SerializedName("sessionReferenceNumber") val sessionReferenceNumber: Int?,
    @SerializedName("cashierName") val cashierName: String?,
    @SerializedName("duration") var duration: Duration?,
    @SerializedName("amountBeforeTax") val amountBeforeTax:  Double?,
    @SerializedName("amountAfterTax") val amountAfterTax:  Double?,
    @SerializedName("deliveryAmount") val deliveryAmount:  Double?,
    @SerializedName("pickupDate") val pickupDate: String?,
    @SerializedName("discount") val discount: Double?,
    @SerializedName("comment") val comment: String?,
    @SerializedName("externalReference") val externalReference: String?,
    @SerializedName("kitchenReceiptPrinted") val kitchenReceiptPrinted: Boolean?,
    @SerializedName("appVersion") val appVersion: String?,
    @SerializedName("status") var status: StatusDetail?,
    @SerializedName("isTest") val isTest: Boolean?,
    @SerializedName("deletionReason") val deletionReason: DeletionReason?,
    @SerializedName("deletionComment") val deletionComment: String?,
    @SerializedName("orderLines") val orderLines: List<OrderLine>?,
    @SerializedName("orderType") val orderType: OrderType?,
    @SerializedName("loyalty") val loyalties: List<Loyalty>?,
    @SerializedName("deliveryAddress") val deliveryAddress: String?,
    @SerializedName("channelTypeId") val channelTypeId: Int?,
    @SerializedName("payments") val payments: List<Payment>?,
    @SerializedName("comments") val comments: List<Comment>?,
)
