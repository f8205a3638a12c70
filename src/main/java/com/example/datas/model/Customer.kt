/*
 * Holds one customer record as Gson reads it from JSON. Each property is filled from the key named
 * in its @SerializedName, and nested arrays become lists of Language, FavoriteProduct, Address and
 * Reward objects. Every property is nullable, so a key missing from the JSON leaves null there.
 * Dates are kept as unparsed strings.
 */
package com.example.datas.model

import com.google.gson.annotations.SerializedName

/**
 * Callers must null-check each property before using it. The property addresses is read from the
 * JSON key "address", so renaming the property leaves parsing unchanged, but editing the
 * annotation changes which key is read. As a data class, equals and copy() cover every property,
 * including the nested lists.
 */
data class Customer(
    @SerializedName("createDate")
    val createDate: String?,
    @SerializedName("firstEntry")
    val firstEntry: String?,
    @SerializedName("lastEntry")
    val lastEntry: String?,
    @SerializedName("lastLogin")
    val lastLogin: String?,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("totalPoints")
    val totalPoints: Int?,
    @SerializedName("totalExpenses")
    val totalExpenses: Int?,
    @SerializedName("expenses")
    val expenses: String?,
    @SerializedName("pointsToDiscount")
    val pointsToDiscount: Int?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("cardNumber")
    val cardNumber: String?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("fullname")
    val fullname: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("birthdate")
    val birthdate: String?,
    @SerializedName("mobileNumber")
    val mobileNumber: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("currentPoints")
    val currentPoints: Int?,
    @SerializedName("languages")
    val languages: List<Language>?,
    @SerializedName("favoriteProducts")
    val favoriteProducts: List<FavoriteProduct>?,
    @SerializedName("address")
    val addresses: List<Address>?,
    @SerializedName("customFields1")
    val customFields1: String?,
    @SerializedName("customFields2")
    val customFields2: String?,
    @SerializedName("customFields3")
    val customFields3: String?,
    @SerializedName("customFields4")
    val customFields4: String?,
    @SerializedName("channelTypeId")
    val channelTypeId: Int?,
    @SerializedName("isEligibleForDiscount")
    val isEligibleForDiscount: Boolean?,
    @SerializedName("isEligibleForOneTimeDiscount")
    val isEligibleForOneTimeDiscount: Boolean?,
    @SerializedName("rewards")
    val rewards: List<Reward>?
)
