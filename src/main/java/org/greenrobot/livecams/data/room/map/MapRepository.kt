package org.greenrobot.livecams.data.room.map

import android.app.Application

class MapRepository(application: Application) {

    /**
     * The DAO comes from the shared MapDatabase instance.
     */
    private val mapDao = MapDatabase.getDatabase(application).mapDao

    suspend fun saveCams (camList: List<CamMapModel>){
        mapDao.saveCams(camList)
    }

    suspend fun clearCams (){
        mapDao.clearCams()
    }

    suspend fun getCams(): List<CamMapModel>{
        return mapDao.getCams()
    }

    suspend fun getCamCount(): Int{
        return mapDao.getCamCount()
    }

    companion object{
        @Volatile
        private var INSTANCE: MapRepository? = null

        /**
         * Synchronized makes the null check and the assignment one step, so concurrent callers
         * share one repository.
         */
        @Synchronized
        fun getInstance(application: Application): MapRepository{
            return INSTANCE ?: MapRepository(application).also { INSTANCE = it }
        }
    }
}
