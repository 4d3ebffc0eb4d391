/*
 * Holds one flag as LiveData that setInfosShown writes exactly as given. It has no value until the
 * first call, so observers receive nothing before then.
 */
package gps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** GpsActivity's view model: the bottom ad stays hidden while the first-run tutorial runs. */
class LocationsViewModel : ViewModel() {
    private val _bottomAdVisible = MutableLiveData<Boolean>()
    val bottomAdVisible: LiveData<Boolean> get() = _bottomAdVisible

    fun setInfosShown(shown: Boolean) {
        _bottomAdVisible.value = shown
    }
}
