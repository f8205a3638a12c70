/*
 * Holds an optional Value as Gson reads it from the capitalised keys "HasValue" and "Value".
 */
package com.example.datas.model

import com.google.gson.annotations.SerializedName

data class Duration(
    @SerializedName("HasValue")
    val hasValue: Boolean?,
    @SerializedName("Value")
    val value: Value?
)
