/*
 * Product category read by Gson. Each nullable property is filled from the JSON key named in its
 * SerializedName. It includes a nested Picture, and its channelTypeId and displayOrder are
 * integers.
 */
package com.example.datas.model

import com.google.gson.annotations.SerializedName

data class CategoryProduct(

    @SerializedName("id")
    val id: String?,
    @SerializedName("channelTypeId")
    val channelTypeId: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("isFood")
    val isFood: Boolean?,
    @SerializedName("showInPos")
    val showInPos: Boolean?,
    @SerializedName("isMiscellaneous")
    val isMiscellaneous: Boolean?,
    @SerializedName("displayOrder")
    val displayOrder: Int?,
    @SerializedName("picture")
    val picture: Picture?
)
