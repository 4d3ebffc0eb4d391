/*
 * Room database that stores FavoriteVideoEntity rows in the file "live_cams_database". It exposes
 * them through camDao and hands out one shared instance via getDatabase.
 */
package org.greenrobot.livecams.data.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.favorites.FavoriteVideoEntity
import app.livecams.CamDao

@Database(
    entities = [FavoriteVideoEntity::class],
    version = 1,
    exportSchema = false
)
abstract class LiveCamsDatabase: RoomDatabase() {

    abstract val camDao: CamDao

    companion object{

        @Volatile
        private var INSTANCE: LiveCamsDatabase? = null

        fun getDatabase(context: Context): LiveCamsDatabase{
            return INSTANCE ?: synchronized(this){
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    LiveCamsDatabase::class.java,
                    "live_cams_database"
                ).build()
                INSTANCE = instance
                instance
            }
        }
    }

}
