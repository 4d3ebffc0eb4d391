/*
 * Room database for saved locations that keeps the built database in a volatile field, so calls
 * after the first build get the cached instance back.
 */
package org.greenrobot.gpsmodule.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class AppDatabase : RoomDatabase() {

    abstract fun getSavedLocationDao(): SavedLocation.SavedLocationDao

    companion object {
        @Volatile
        private var instance : AppDatabase? = null

        fun getDatabase(context: Context) : AppDatabase{
            val current = instance
            if (current == null) {
                synchronized(this) {
                    // Destructive migration drops and recreates the tables on a version change
                    // that has no migration, losing stored rows, and allowing main-thread queries
                    // lets the DAO run synchronously from the UI thread.
                    val database = Room.databaseBuilder(
                        context,
                        AppDatabase::class.java,
                        "saved_location_database"
                    )
                        .fallbackToDestructiveMigration().allowMainThreadQueries()
                        .build()
                    instance = database
                    return database
                }
            }
            return current
        }
    }
}
