package com.example.datas.model

import com.google.gson.annotations.SerializedName

/**
 * A data class, so categories holding the same picture stay equal when lines are grouped.
 */
data class Picture(
    @SerializedName("src") val src: String?
)
