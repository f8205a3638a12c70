/*
 * Holds one product record parsed from JSON by Gson. Nested data is carried by the Picture,
 * SupplyTax, TaxProduct, CategoryProduct, Variant and VariantCombination model types. It has no
 * logic, so callers read its properties directly. As a data class it gets value-based equals,
 * hashCode, toString and copy.
 */
package com.example.datas.model

import com.google.gson.annotations.SerializedName

data class Product(

    @SerializedName("id") val id: String?,
    @SerializedName("channelTypeId") val channelTypeId: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("displayOrder") val displayOrder: Int?,
    @SerializedName("productType") val productType: String?,
    @SerializedName("reference") val reference: String?,
    @SerializedName("barcode") val barcode: String?,
    @SerializedName("unitPrice") val unitPrice: Double?,
    @SerializedName("priceTaxIncluded") val priceTaxIncluded: Double?,
    @SerializedName("supplyPriceTaxIncluded") val supplyPriceTaxIncluded: Double?,
    @SerializedName("supplyPrice") val supplyPrice: Double?,
    @SerializedName("deliveryPriceTaxIncluded") val deliveryPriceTaxIncluded: Double?,
    @SerializedName("description") val description: String?,
    @SerializedName("isCombo") val isCombo: Boolean?,
    @SerializedName("isPackage") val isPackage: Boolean?,
    @SerializedName("isAvailable") val isAvailable: Boolean?,
    @SerializedName("hasVariants") val hasVariants: Boolean?,
    @SerializedName("manageStock") val manageStock: Boolean?,
    @SerializedName("currentStock") val currentStock: Int?,
    @SerializedName("replenishmentThreshold") val replenishmentThreshold: Int?,
    @SerializedName("replenishmentCount") val replenishmentCount: Int?,
    @SerializedName("isFood") val isFood: Boolean?,
    @SerializedName("enableLoyalty") val enableLoyalty: Boolean?,
    @SerializedName("correspondingComboId") val correspondingComboId: String?,
    @SerializedName("ecoTaxAmountTaxIncluded") val ecoTaxAmountTaxIncluded: Double?,
    @SerializedName("picture") val picture: Picture?,
    @SerializedName("pictures") val pictures: List<Picture>?,
    @SerializedName("supplyTax") val supplyTax: SupplyTax?,
    @SerializedName("tax") val tax: TaxProduct?,
    @SerializedName("taxRate") val taxRate: Double?,
    @SerializedName("category") val category: CategoryProduct?,
    @SerializedName("variants") val variants: List<Variant>,
    @SerializedName("variantsCombinations") val variantCombinations: List<VariantCombination>
)
