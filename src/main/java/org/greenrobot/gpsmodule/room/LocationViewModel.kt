/*
 * ViewModel that sends saved-location writes to the shared repository from viewModelScope
 * coroutines, which are cancelled when the ViewModel is cleared.
 */
package org.greenrobot.gpsmodule.room

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LocationViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: LocationRepository = LocationRepository.getRepository(application)


    fun saveLocation(location: SavedLocation) {
        viewModelScope.launch {
            repository.saveLocation(location)
        }
    }

    /**
     * Runs synchronously on the caller's thread, which relies on the database allowing main-thread
     * queries.
     */
    fun getLocations(): List<SavedLocation> {
        return repository.getAllLocations()
    }

    fun deleteLocation(location: SavedLocation) {
        viewModelScope.launch {
            repository.deleteLocation(location)
        }
    }
}
