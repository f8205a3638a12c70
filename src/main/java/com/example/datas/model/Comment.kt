/*
 * Gson model carrying one nullable text read from the JSON key comment.
 */
package com.example.datas.model

import com.google.gson.annotations.SerializedName

data class Comment(
    @SerializedName("comment") val comment: String?
)
