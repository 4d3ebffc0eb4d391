package org.greenrobot.livecams.data.room.map

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.livecams.data.MapDao
import app.map.VideoLocation

/**
 * If VideoLocation's columns change, the version must be raised and a migration supplied, or Room
 * fails when opening the existing file.
 */
@Database(
    entities = [VideoLocation::class],
    version = 1,
    exportSchema = false
)
abstract class MapDatabase: RoomDatabase(){

    abstract val mapDao: MapDao

    companion object{
        @Volatile
        private var INSTANCE: MapDatabase? = null

        fun getDatabase(context: Context): MapDatabase{
            return INSTANCE ?: synchronized(this){
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    MapDatabase::class.java,
                    "live_cams_map_database"
                ).build()
                INSTANCE = instance
                instance
            }
        }
    }

}
