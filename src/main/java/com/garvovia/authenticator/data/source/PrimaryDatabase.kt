/*
 * Room database that stores DBSetup rows and is reached through one process-wide instance, created
 * on first use. get uses double-checked locking: it reads the volatile field without a lock and
 * enters the synchronized block only while that field is null.
 */
package com.garvovia.authenticator.data.source

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.garvovia.authenticator.setup.data.source.DBSetup
import com.garvovia.authenticator.setup.data.source.DBSetupsGateway

/**
 * Primary local storage for this project.
 *
 */
@Database(
        version = PrimaryDatabase.Version.V_1, entities = [DBSetup::class], exportSchema = false
)
abstract class PrimaryDatabase : RoomDatabase() {

    abstract fun setupsGateway(): DBSetupsGateway

    class Version private constructor() {
        companion object {
            /* Versions */
            const val V_1 = 1
            const val LATEST = V_1
        }
    }

    companion object {

        /**
         * File name Room gives the database on disk.
         */
        private const val NAME = "data"
        private val LOCK = Any()

        @Volatile
        private var sInstance: PrimaryDatabase? = null

        /**
         * The second null check inside the lock stops two racing callers from building two
         * databases. Using the application context keeps any activity passed in from being held.
         */
        operator fun get(context: Context): PrimaryDatabase {
            val instance = sInstance
            if (instance != null) {
                return instance
            }
            synchronized(LOCK) {
                val instance = sInstance ?: Room.databaseBuilder(
                        context.applicationContext,
                        PrimaryDatabase::class.java,
                        NAME
                ).build()
                sInstance = instance
                return instance
            }
        }
    }
}
