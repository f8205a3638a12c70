package com.example.datas.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A message to the POS, stored until the POS acks its id.
 */
@Entity(tableName = "serverMessage")
data class ServerMessage(
    @PrimaryKey val id: String,
    val message: String,
    val isSent: Boolean
)
