/*
 * Thin repository that forwards saved-location insert, list and delete calls to the Room DAO,
 * reached through a synchronized lazy getter that caches a single repository.
 */
package org.greenrobot.gpsmodule.room

import android.app.Application

class LocationRepository(application: Application) {

    private val dao: SavedLocation.SavedLocationDao = AppDatabase.getDatabase(application).getSavedLocationDao()

    companion object {
        @Volatile
        private var instance: LocationRepository? = null

        // Synchronized so concurrent first calls cannot build two repositories; any application
        // passed after the first call is ignored.
        @Synchronized
        fun getRepository(application: Application): LocationRepository {
            if (instance == null) {
                instance = LocationRepository(application)
            }
            return instance!!
        }
    }

    fun saveLocation(savedLocation: SavedLocation) {
        dao.insert(savedLocation)
    }

    fun getAllLocations(): List<SavedLocation> {
        return dao.getAll()
    }

    fun deleteLocation(savedLocation: SavedLocation) {
        dao.delete(savedLocation)
    }

}
