/*
 * Request body for orders/search; its fields are mutable, so one instance can be moved from page
 * to page.
 */
package com.example.datas.apimodel

import com.google.gson.annotations.SerializedName

data class Search(
    @SerializedName("itemsCount")
    var itemsCount: Int?,

    @SerializedName("pageNumber")
    var pageNumber: Int?,

    @SerializedName("from")
    var from: String? = null,

    @SerializedName("to")
    var to: String? = null
)
