package org.greenrobot.gpsmodule.room

import android.content.Context
import b8.a0_2
import b8.r_2

abstract class AppDatabase : a0_2 () {

    abstract fun getSavedLocationDao(): SavedLocation.SavedLocationDao

    companion object {
        @Volatile
        private var instance : AppDatabase? = null

        /**
         * Returns one shared instance; only the first call builds it under a lock, and later calls
         * read the field without locking.
         */
        fun getDatabase(context: Context) : AppDatabase{
            val current = instance
            if (current == null) {
                synchronized(this) {
                    val database = r_2.a(
                        context,
                        AppDatabase::class.java,
                        "saved_location_database"
                    )
                        .f().c()
                        .d() as AppDatabase
                    instance = database
                    return database
                }
            }
            return current
        }
    }
}
