package com.example.datas.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.example.datas.db.dao.OrderDetailTextDao
import com.example.datas.db.dao.ServerMessageDao
import com.example.datas.model.OrderDetailText
import com.example.datas.model.ServerMessage

/**
 * Bumping version must come with matching schema changes; exportSchema false writes no schema
 * file. A store from another version has no migration and is rebuilt empty.
 */
@Database(
    entities = [ServerMessage::class, OrderDetailText::class],
    version = 6,
    exportSchema = false
)
abstract class KitchenDatabase : RoomDatabase() {

    abstract fun serverMessageDao(): ServerMessageDao
    abstract fun orderDetailTextDao(): OrderDetailTextDao

    companion object {
        /**
         * Cached for the process so every caller shares one Room database.
         */
        private var instance: KitchenDatabase? = null

        @JvmStatic
        fun getDatabase(context: Context): KitchenDatabase {
            if (instance == null) {
                // applicationContext keeps the cached database from holding an Activity alive.
                instance = Room.databaseBuilder(
                    context.applicationContext, KitchenDatabase::class.java, "kitchen-database"
                ).fallbackToDestructiveMigration().build()
            }
            return instance!!
        }

        /**
         * Closes and clears the cached instance; the next getDatabase call builds a new one.
         */
        public fun destroyInstance() {
            instance?.close()
            instance = null
        }
    }
}
