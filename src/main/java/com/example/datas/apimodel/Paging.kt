/*
 * Page position and counts from a search reply; @field puts each name on the backing field.
 */
package com.example.datas.apimodel

import com.google.gson.annotations.SerializedName

data class Paging(
    @field:SerializedName("pageNumber")
    val pageNumber: Int,
    @field:SerializedName("itemsCount")
    val itemsCount: Int,
    @field:SerializedName("totalCount")
    val totalCount: Int
)
