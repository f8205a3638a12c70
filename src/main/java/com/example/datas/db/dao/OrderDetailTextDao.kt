/*
 * Room access to the orderDetailText table. It can read every row or one row by id, insert rows,
 * and delete one row by id or all rows.
 */
package com.example.datas.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.datas.model.OrderDetailText

@Dao
interface OrderDetailTextDao {

    @Query("SELECT * FROM orderDetailText")
    suspend fun getAll(): List<OrderDetailText>

    /**
     * With REPLACE, inserting a row whose key already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(orderDetailText: OrderDetailText): Void

    @Query("DELETE FROM orderDetailText WHERE id = :id")
    fun deleteById(id: String)

    @Query("DELETE FROM orderDetailText")
    fun deleteAll()

    @Query("SELECT * FROM orderDetailText WHERE id = :id")
    fun getById(id: String): OrderDetailText
}
