/*
 * Provides app-wide singletons: the IO and Main dispatchers under separate qualifiers, one Room
 * database, and the DAO taken from it.
 */
package com.elvibex.office.viewer.filesreader.hilt

import android.content.Context
import androidx.room.Room
import com.elvibex.office.viewer.filesreader.models.docDB.DocsDao
import com.elvibex.office.viewer.filesreader.models.docDB.MainDb
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object CoroutinesModule {

    @Provides
    @Singleton
    @IoDispatcher
    fun provideIoDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    @Provides
    @Singleton
    @MainDispatcher
    fun provideMainDispatcher(): CoroutineDispatcher {
        return Dispatchers.Main
    }

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): MainDb {
        // The database is built from the application context so the singleton does not hold an
        // activity. On a schema version change with no migration, the destructive fallback drops
        // and recreates the tables, losing stored rows.
        return Room.databaseBuilder(context.applicationContext, MainDb::class.java, "DocumentReader.db")
            .fallbackToDestructiveMigration()
            .build()
    }


    @Provides
    @Singleton
    fun provideDocsDao(database: MainDb): DocsDao {
        // The DAO comes from the single database instance, so every injected DAO works on the same
        // database.
        return database.docsDao()
    }
}
