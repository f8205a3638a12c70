package com.example.datas.model

import com.google.gson.annotations.SerializedName

// ข้อมูลสต๊อกของแต่ละ Combination
data class VariantCombination(
    @SerializedName("id") val id: Int?,
    @SerializedName("impactAmountAfterTax") val impactAmountAfterTax: Double?,
    @SerializedName("currentStock") val currentStock: Int?,
    @SerializedName("reference") val reference: String?,
    @SerializedName("barcode") val barcode: String?,
    @SerializedName("isDefault") val isDefault: Boolean?,
    @SerializedName("displayOrder") val displayOrder: Int?,
    @SerializedName("picture") val picture: Picture?
)
