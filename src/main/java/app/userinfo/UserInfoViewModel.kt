/*
 * Loads a user's info from the location API on a background coroutine and exposes it to the UI. A
 * successful response body goes to the userInfo LiveData, while HTTP errors and thrown exceptions
 * become user-facing text emitted on messageFlow.
 */
package app.userinfo

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiClientHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.greenrobot.locationfinder.api.LocationFinderApiService
import com.norvedex.android.trafficradarapp.R.string as StringResources
import org.greenrobot.locationfinder.api.model.UserInfo

class UserInfoViewModel(val app: Application) : AndroidViewModel(app) {
    private val userInfoData = MutableLiveData<UserInfo>()
    val userInfo: LiveData<UserInfo> = userInfoData
    /**
     * With no replay or buffer, a message emitted while nothing is collecting is dropped, and emit
     * suspends until the current collectors take it.
     */
    val messageFlow = MutableSharedFlow<String>()

    fun fetchUserInfo(userId: String) {
        // The IO dispatcher keeps the network call off the main thread, and viewModelScope cancels
        // the call when this ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val apiService: LocationFinderApiService = ApiClientHolder.instance.service()
                val response = apiService.getUserInfo(userId)
                if (response.isSuccessful) {
                    // postValue is needed because this runs off the main thread; a null body is
                    // posted as is.
                    userInfoData.postValue(response.body())
                } else {
                    val errorBody = response.errorBody()?.string()
                    Log.e("LocationFinder_TAG", "fetchUserInfo error: $errorBody")
                    // The raw error body and a fallback string resource are handed to
                    // errorMessage, which builds the text shown.
                    val message = ApiClientHolder.instance.errorMessage(errorBody, StringResources.mn_lf_user_info_error)
                    messageFlow.emit(message)
                }
            } catch (ex: Exception) {
                // Network and parsing exceptions both end here, and the user always gets the
                // generic message.
                Log.e("LocationFinder_TAG", "fetchUserInfo failure", ex)
                messageFlow.emit(app.getString(StringResources.mn_lf_user_info_error))
            }
        }
    }
}
