/*
 * Loads the caller's permissions from the API on an IO coroutine and publishes only the approved
 * ones through LiveData. A loading flag is set before each request and cleared after it. Failures
 * go to a shared flow as user-facing text. The UI calls refreshPermissions on the main thread,
 * then observes permissions and loading and collects errors.
 */
package app.permissions

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norvedex.android.trafficradarapp.R.string as StringResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.greenrobot.locationfinder.api.model.Permission
import org.greenrobot.locationfinder.api.model.PermissionRequest
import app.api.ApiClientHolder

class PermissionsViewModel(val app: Application) : AndroidViewModel(app) {
 
    /**
     * Holds only APPROVED entries from the last successful refresh; a failed refresh leaves the
     * previous list in place.
     */
    private val mutablePermissions = MutableLiveData<List<Permission>>()
    val permissions: LiveData<List<Permission>> get() = mutablePermissions

    // SharedFlow pour informer l’UI d’une erreur
    val errors = MutableSharedFlow<String>()

    /**
     * Starts false; it is set true when a request starts and false again in the finally block.
     */
    private val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> get() = mutableLoading
 
    fun refreshPermissions(isFrom: Boolean = true) {
        // Uses value rather than postValue so the flag is already true on return, which requires
        // calling from the main thread.
        mutableLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val direction = if (isFrom) "from" else "to"
            try {
                val response = ApiClientHolder.instance.service().queryPermissions(PermissionRequest(direction))
                if (response.isSuccessful) {
                    val list = response.body()
					// A null body gives an empty list, so observers still get an update.
					val approved = list
						?.filter { it.status == "APPROVED" }
						?: emptyList()
                    // postValue is needed because this runs on an IO thread.
                    mutablePermissions.postValue(approved)
                } else {
                    val raw = response.errorBody()?.string()
                    Log.e("LocationFinder_TAG", "refreshPermissions error: $raw")
                    // envoi message d’erreur à l’UI
                    val form = ApiClientHolder.instance.errorMessage(raw, StringResources.mn_lf_query_permission_error)
                    // On a default SharedFlow with no active collector, emit returns at once and
                    // the message is lost.
                    errors.emit(form)
                }
            } catch (e: Exception) {
                Log.e("LocationFinder_TAG", "refreshPermissions failure", e)
                // Network and parsing failures land here with the generic message, since no error
                // body exists.
                errors.emit(app.getString(StringResources.mn_lf_query_permission_error))
            } finally {
                // Runs after success, HTTP error and exception alike.
                mutableLoading.postValue(false)
            }
        }
    }
}
