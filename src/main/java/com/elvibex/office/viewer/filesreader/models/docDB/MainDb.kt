/*
 * getDatabase uses double-checked locking. It first reads the volatile field, and only when that
 * is null does it enter a synchronized block that checks again and builds, so concurrent first
 * callers share one instance.
 */
package com.elvibex.office.viewer.filesreader.models.docDB

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The app's one Room database, "DocumentReader.db", over the recent and favourite tables.
 */
@Database(entities = [RecentDocsTable::class, FavouriteDocsTable::class], version = 1, exportSchema = false)
abstract class MainDb : RoomDatabase() {

    abstract fun docsDao(): DocsDao

    companion object {
        @Volatile
        @JvmField
        var INSTANCE: MainDb? = null

        @JvmField
        val LOCK = Any()

        @JvmStatic
        fun getDatabase(context: Context): MainDb = INSTANCE ?: synchronized(LOCK) {
            // Builds with the application context, so the long-lived instance never holds an
            // activity.
            INSTANCE ?: Room.databaseBuilder(context.applicationContext, MainDb::class.java, "DocumentReader.db")
                .build().also { INSTANCE = it }
        }

        /**
         * Lets callers write MainDb(context) to get the same shared instance.
         */
        operator fun invoke(context: Context): MainDb = getDatabase(context)
    }
}
