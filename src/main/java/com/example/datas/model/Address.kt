/*
 * Postal address read by Gson. Every field is nullable, so a JSON key that is missing becomes
 * null. Latitude and longitude are kept as strings, not numbers.
 */
package com.example.datas.model

import com.google.gson.annotations.SerializedName

data class Address(

    @SerializedName("country")
    val country: Country?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("area")
    val area: String?,
    @SerializedName("zipCode")
    val zipCode: String?,
    @SerializedName("addressLine1")
    val addressLine1: String?,
    @SerializedName("addressLine2")
    val addressLine2: String?,
    @SerializedName("latitude")
    val latitude: String?,
    @SerializedName("longitude")
    val longitude: String?
)
