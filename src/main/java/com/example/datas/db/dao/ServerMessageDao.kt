/*
 * Room access to the serverMessage table. It can insert rows, delete a row by id, look a row up by
 * id, and list the messages not yet sent.
 */
package com.example.datas.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.datas.model.ServerMessage

@Dao
interface ServerMessageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(serverMessage: ServerMessage): Void

    @Query("DELETE FROM serverMessage WHERE id = :id")
    fun deleteById(id: String)

    @Query("SELECT * FROM serverMessage WHERE id = :id")
    fun getById(id: String): ServerMessage

    /**
     * Returns every row whose isSent column is 0, or an empty list when none match.
     */
    @Query("SELECT * FROM serverMessage WHERE isSent = 0")
    fun getUnSentMessages(): List<ServerMessage>
}
