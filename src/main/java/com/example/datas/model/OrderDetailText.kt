/*
 * Room table orderDetailText stores an order's text, keyed by its private id in column id.
 */
package com.example.datas.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "orderDetailText")
data class OrderDetailText(
    @PrimaryKey @ColumnInfo(name = "id") var privateId: String,
    var orderText: String
)
