/*
 * Thin suspend wrapper that forwards saving, clearing, reading and counting of VideoLocation rows
 * to MapDao from the shared MapDatabase. Callers get one repository through getInstance.
 */
package org.greenrobot.livecams.data.room.map

import android.app.Application
import app.map.VideoLocation

class MapRepository(application: Application) {

    private val mapDao = MapDatabase.getDatabase(application).mapDao

    suspend fun saveCams (camList: List<VideoLocation>){
        mapDao.saveCams(camList)
    }

    suspend fun clearCams (){
        mapDao.clearCams()
    }

    suspend fun getCams(): List<VideoLocation>{
        return mapDao.getCams()
    }

    suspend fun getCamCount(): Int{
        return mapDao.getCamCount()
    }

    companion object{
        @Volatile
        private var INSTANCE: MapRepository? = null

        @Synchronized
        fun getInstance(application: Application): MapRepository{
            return INSTANCE ?: MapRepository(application).also { INSTANCE = it }
        }
    }
}
