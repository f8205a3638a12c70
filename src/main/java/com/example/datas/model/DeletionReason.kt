/*
 * Holds a deletion reason as Gson reads it: a numeric id and a resource key, both nullable.
 */
package com.example.datas.model

import com.google.gson.annotations.SerializedName

data class DeletionReason(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("resourceKey")
    val resourceKey: String?,
)
