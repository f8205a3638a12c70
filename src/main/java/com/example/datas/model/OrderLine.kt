package com.example.datas.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so keys missing from the JSON simply stay null.
 */
data class OrderLine(

    @SerializedName("productId")
    val productId: String? ,

    @SerializedName("taxId")
    val taxId: String? ,

    @SerializedName("quantity")
    val quantity: Int? ,

    @SerializedName("amountBeforeTax")
    val amountBeforeTax: Double?,

    @SerializedName("amountAfterTax")
    val amountAfterTax: Double?,

    @SerializedName("discount")
    val discount: Double?,

    @SerializedName("comment")
    val comment: String?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("isLoyalty")
    val isLoyalty: Boolean?,

    @SerializedName("product")
    val product: Product?,

    @SerializedName("tax")
    val tax: Tax?,

    @SerializedName("productVariants")
    val productVariants: List<ProductVariants>?,

    @SerializedName("comboProducts")
    val comboProducts: List<ComboProducts>?,

    @SerializedName("comments")
    val comments: List<Comment>?
)
