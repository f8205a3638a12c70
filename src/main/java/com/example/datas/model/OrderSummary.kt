/*
 * Models one order that Gson decodes using the JSON keys in its annotations, so createdDate fills
 * date, and offers it for display as a DisplayableItem. The getter below builds a non-null label
 * from orderNumber, sessionReferenceNumber and channelTypeId.
 */
package com.example.datas.model

import com.example.datas.uimodel.DisplayableItem
import com.google.gson.annotations.SerializedName

/**
 * Only channelTypeId is non-null; selected has no annotation, is the sole var and starts false.
 */
data class OrderSummary(
    @SerializedName("id") val id: Long?,
    @SerializedName("createdDate") val date: String?,
    @SerializedName("customerName") val customerName: String?,
    @SerializedName("pointOfSaleId") val pointOfSaleId: String?,
    @SerializedName("orderNumber") val orderNumber: String?,
    @SerializedName("referenceNumber") val referenceNumber: Int?,
    @SerializedName("sessionReferenceNumber") val sessionReferenceNumber: Int?,
    @SerializedName("cashierName") val cashierName: String?,
    @SerializedName("amountAfterTax") val amountAfterTax: Double?,
    @SerializedName("discount") val discount: Double?,
    @SerializedName("externalReference") val externalReference: String?,
    @SerializedName("status") val status: Status?,
    @SerializedName("channelTypeId") val channelTypeId: Int,
    var selected: Boolean = false
) : DisplayableItem



// Channel type 2 shows the order number as it is; otherwise it is prefixed with '#'.
// Without an order number, the session reference number is shown with '#'.
val OrderSummary.orderNumber: String
    get() {
        return if(channelTypeId == 2){
            // this.orderNumber reads the constructor property, which takes precedence over this
            // extension; with it null and sessionReferenceNumber 15 the result is "#15", and with
            // both null it is "#null".
            this.orderNumber ?: "#" + this.sessionReferenceNumber
        }else {
            if (this.orderNumber != null) {
                "#${this.orderNumber}"
            }else{
                "#${this.sessionReferenceNumber}"
            }
        }
    }
