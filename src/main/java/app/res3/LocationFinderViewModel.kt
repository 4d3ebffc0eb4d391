/*
 * Drives the location-finder screens: each public action launches a coroutine, calls the service
 * from ApiClientHolder on the IO dispatcher, and reports back through LiveData for lasting state
 * and MutableSharedFlow for one-off messages. Sign-up takes two steps: preregister emits a
 * UserNamePhone, which the caller passes back to register together with the received code, and
 * register then stores the returned API token in LocationPrefs and the holder. Configuration is
 * fetched once on creation, and its seconds-per-location value is written to LocationPrefs. One
 * loading flag is shared by preregister, refreshMyUserInfo, register and addUser.
 */
package app.res3

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiClientHolder
import app.location.LocationPrefs
import app.permissions.Contact
import com.norvedex.android.trafficradarapp.R.string as StringResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.fcmcommon.CommonMessagingRegistry
import org.greenrobot.locationfinder.api.LocationFinderApiService
import org.greenrobot.locationfinder.api.model.Configuration
import org.greenrobot.locationfinder.api.model.Permission
import org.greenrobot.locationfinder.api.model.PermissionId
import org.greenrobot.locationfinder.api.model.PhoneNumber
import org.greenrobot.locationfinder.api.model.RegisterResult
import org.greenrobot.locationfinder.api.model.RegistrationInfo
import org.greenrobot.locationfinder.api.model.UserId
import org.greenrobot.locationfinder.api.model.UserInfo
import org.greenrobot.locationfinder.api.model.UserNumbers
import org.greenrobot.locationfinder.api.model.UserUpdate
import org.greenrobot.locationfinder.ui.register.UserNamePhone

/**
 * The Application is kept as a property because the coroutines need a Context for getString,
 * LocationPrefs and the messaging token lookup.
 */
class LocationFinderViewModel(val app: Application) : AndroidViewModel(app) {

    private val mutableConfiguration = MutableLiveData<Configuration?>()
    val configuration: LiveData<Configuration?> = mutableConfiguration

    /**
     * Every SharedFlow here is built with no replay and no buffer, so emit suspends until each
     * current collector has taken the value, and a value emitted while nothing collects is
     * dropped; a screen must already be collecting before it triggers the matching action.
     */
    val userNamePhoneEvents = MutableSharedFlow<UserNamePhone>()
    val preregisterErrorEvents = MutableSharedFlow<String>()

    private val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = mutableLoading
    val registerSuccessEvents = MutableSharedFlow<RegisterResult>()
    val registerErrorEvents = MutableSharedFlow<String>()
    val addUserSuccessEvents = MutableSharedFlow<String>()
    val addUserErrorEvents = MutableSharedFlow<String>()
    val findUserEvents = MutableSharedFlow<String>()
    private val mutableUserInfo = MutableLiveData<UserInfo>()
    val userInfo: LiveData<UserInfo> = mutableUserInfo
    val userInfoEvents = MutableSharedFlow<String>()
    val updateUserEvents = MutableSharedFlow<String>()
    private val mutablePermissions = MutableLiveData<List<Permission>>()
    val permissions: LiveData<List<Permission>> = mutablePermissions
    val permissionEvents = MutableSharedFlow<String>()
    val permissionActionEvents = MutableSharedFlow<String>()
    val permissionRemovedEvents = MutableSharedFlow<Boolean>()
    /**
     * Both counts stay null until setRequestCount or setFollowCount is first called; nothing in
     * this class fetches them.
     */
    private val mutableRequestCount = MutableLiveData<Int?>()
    val requestCount: LiveData<Int?> = mutableRequestCount
    private val mutableFollowCount = MutableLiveData<Int?>()
    val followCount: LiveData<Int?> = mutableFollowCount

    /**
     * Starts the configuration request as soon as the ViewModel exists, so configuration reads
     * null until the response arrives or the request fails.
     */
    init {
        loadConfiguration()
    }

    fun preregister(userName: String, phoneNumber: String) {
        // Assigning value directly needs the main thread, so preregister must be called from it;
        // inside the IO coroutine only postValue is used.
        mutableLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClientHolder.instance.service().preregister(PhoneNumber(phoneNumber))
                // The flag is cleared before branching, so both the success and the error path
                // leave loading false before their event is emitted.
                mutableLoading.postValue(false)
                if (response.isSuccessful) {
                    // Name and number travel together to the screen that collects the code, which
                    // hands them back unchanged to register.
                    userNamePhoneEvents.emit(UserNamePhone(userName, phoneNumber))
                } else {
                    val raw = response.errorBody()?.string()
                    Log.e("LocationFinder_TAG", "preregister error: $raw")
                    // raw is null when the response has no error body; it goes to the holder's
                    // errorMessage together with the same string resource that the exception path
                    // shows directly.
                    val message = ApiClientHolder.instance.errorMessage(
                        raw,
                        StringResources.mn_lf_preregister_error
                    )
                    preregisterErrorEvents.emit(message)
                }
            } catch (e: Exception) {
                mutableLoading.postValue(false)
                Log.e("LocationFinder_TAG", "preregister failure", e)
                preregisterErrorEvents.emit(app.getString(StringResources.mn_lf_preregister_error))
            }
        }
    }

    fun refreshMyUserInfo() {
        mutableLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClientHolder.instance.service().getMyInfo()
                if (response.isSuccessful) {
                    val body = response.body()
                    // A successful response with an empty body posts null into userInfo even
                    // though the LiveData type is non-null.
                    mutableUserInfo.postValue(body)
                } else {
                    val raw = response.errorBody()?.string()
                    Log.e("LocationFinder_TAG", "refreshMyUserInfo error: $raw")
                    val errorMsg = ApiClientHolder.instance.errorMessage(raw, StringResources.mn_lf_user_info_error)
                    userInfoEvents.emit(errorMsg)
                }
            } catch (e: Exception) {
                Log.e("LocationFinder_TAG", "refreshMyUserInfo failure", e)
                userInfoEvents.emit(app.getString(StringResources.mn_lf_user_info_error))
            } finally {
                // The finally block clears the flag on every path, including thrown exceptions and
                // cancellation.
                mutableLoading.postValue(false)
            }
        }
    }

    /**
     * Unlike the other fetches, this one leaves the loading flag alone, and its errors go to
     * permissionEvents rather than permissionActionEvents.
     */
    fun refreshPermissions() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClientHolder.instance.service().queryPermissions()
                if (response.isSuccessful) {
                    // Only requests still awaiting an answer are listed
                    mutablePermissions.postValue(
                        response.body()?.filter { it.status == "PENDING" } ?: emptyList()
                    )
                } else {
                    val raw = response.errorBody()?.string()
                    Log.e("LocationFinder_TAG", "refreshPermissions error: $raw")
                    val errorMsg = ApiClientHolder.instance.errorMessage(raw, StringResources.mn_lf_query_permission_error)
                    permissionEvents.emit(errorMsg)
                }
            } catch (e: Exception) {
                Log.e("LocationFinder_TAG", "refreshPermissions failure", e)
                permissionEvents.emit(app.getString(StringResources.mn_lf_query_permission_error))
            }
        }
    }

    fun register(userNamePhone: UserNamePhone, code: String) {
        mutableLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A missing messaging token is sent as an empty string instead of aborting the
                // registration.
                val token = CommonMessagingRegistry.getToken(app) ?: ""
                val registrationInfo = RegistrationInfo(
                    code,
                    userNamePhone.phoneNumber,
                    userNamePhone.userName,
                    token
                )
                val response = ApiClientHolder.instance.service().register(registrationInfo)
                if (response.isSuccessful) {
                    // With a successful status but no body, no event is emitted on either flow,
                    // and only the finally block clears the loading flag.
                    response.body()?.let { result ->
                        LocationPrefs.setAuthToken(app, result.apiToken)
                        ApiClientHolder.instance.setToken(result.apiToken)
                        registerSuccessEvents.emit(result)
                    }
                } else {
                    val raw = response.errorBody()?.string()
                    Log.e("LocationFinder_TAG", "register error: $raw")
                    val errorMsg = ApiClientHolder.instance.errorMessage(raw, StringResources.mn_lf_register_error)
                    registerErrorEvents.emit(errorMsg)
                }
            } catch (e: Exception) {
                Log.e("LocationFinder_TAG", "register failure", e)
                registerErrorEvents.emit(app.getString(StringResources.mn_lf_register_error))
            } finally {
                mutableLoading.postValue(false)
            }
        }
    }

    fun removePermission(permission: Permission) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClientHolder.instance.service().removePermission(PermissionId(permission.id))
                if (response.isSuccessful) {
                    // Two events are emitted in order, a message and then a Boolean; the list is
                    // not reloaded here, unlike after approve or decline.
                    permissionActionEvents.emit(app.getString(StringResources.mn_lf_permission_removed))
                    permissionRemovedEvents.emit(true)
                } else {
                    val raw = response.errorBody()?.string()
                    Log.e("LocationFinder_TAG", "removePermission error: $raw")
                    val errorMsg = ApiClientHolder.instance.errorMessage(raw, StringResources.mn_lf_permission_remove_error)
                    permissionActionEvents.emit(errorMsg)
                }
            } catch (e: Exception) {
                Log.e("LocationFinder_TAG", "removePermission failure", e)
                permissionActionEvents.emit(app.getString(StringResources.mn_lf_permission_remove_error))
            }
        }
    }

    /**
     * Switches to the IO dispatcher itself, so it can be called from any coroutine; it returns
     * null for an error status, a missing body or an exception, and applies a received
     * configuration as a side effect before returning it.
     */
    suspend fun fetchConfiguration(): Configuration? {
        return withContext(Dispatchers.IO) {
            try {
                val response = ApiClientHolder.instance.service().getConfiguration()
                if (response.isSuccessful) {
                    // also hands back the same object after applying it, so the caller receives
                    // the configuration already persisted.
                    response.body()?.also {
                        applyConfiguration(it)
                    }
                } else {
                    Log.e("LocationFinder_TAG", "Error fetching configuration: ${response.errorBody()?.string()}")
                    null
                }
            } catch (e: Exception) {
                Log.e("LocationFinder_TAG", "Failure fetching configuration", e)
                null
            }
        }
    }

    fun loadConfiguration() {
        viewModelScope.launch {
            // launch without a dispatcher runs on the main thread, so the direct value assignment
            // below is allowed; a failed fetch sets an explicit null that observers receive.
            val requestConfig = fetchConfiguration()
            mutableConfiguration.value = requestConfig
        }
    }

    fun applyConfiguration(configuration: Configuration) {
        // Only this one configuration field is persisted; the rest is kept only in the
        // configuration LiveData.
        LocationPrefs.setSecondsRequiredPerLocation(
            app,
            configuration.secondsRequiredPerLocation
        )
    }

    fun setRequestCount(value: Int) {
        // postValue lets the caller use any thread; if several posts happen before the main thread
        // runs, observers may see only the last one.
        mutableRequestCount.postValue(value)
    }

    fun setFollowCount(value: Int) {
        mutableFollowCount.postValue(value)
    }

    /**
     * The result of this call is only logged on failure; no event or LiveData tells the UI whether
     * it worked.
     */
    fun unfollowUser(userId: UserId) {
        viewModelScope.launch(Dispatchers.IO) {
            Log.d("LocationFinder_TAG", "sending unfollowUser request for user: ${userId.userId}")
            try {
                val response = ApiClientHolder.instance.service().unfollowUser(userId)
                if (!response.isSuccessful) {
                    Log.e("LocationFinder_TAG", "unfollowUser error: ${response.errorBody()?.string()}")
                }
            } catch (e: Exception) {
                Log.e("LocationFinder_TAG", "unfollowUser failure", e)
            }
        }
    }

    fun updateUserInfo(userName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val token = CommonMessagingRegistry.getToken(app)
                // The messaging token is resent with each name update, falling back to an empty
                // string as in register.
                val update = UserUpdate("PUBLIC", userName, token ?: "")
                val response = ApiClientHolder.instance.service().updateMyInfo(update)
                if (response.isSuccessful) {
                    updateUserEvents.emit(app.getString(StringResources.mn_lf_user_updated))
                    // On success the pending permission list is reloaded, not userInfo, so the new
                    // name appears there only after refreshMyUserInfo is called again.
                    refreshPermissions()
                } else {
                    val raw = response.errorBody()?.string()
                    Log.e("LocationFinder_TAG", "updateMyUserInfo error: $raw")
                    val errorMsg = ApiClientHolder.instance.errorMessage(
                        raw,
                        StringResources.mn_lf_user_update_error
                    )
                    updateUserEvents.emit(errorMsg)
                }
            } catch (e: Exception) {
                Log.e("LocationFinder_TAG", "updateMyUserInfo failure", e)
                updateUserEvents.emit(app.getString(StringResources.mn_lf_user_update_error))
            }
        }
    }

    fun addUser(phoneNumber: String) {
        // postValue is used here instead of value because findUser calls addUser from inside an IO
        // coroutine, where a direct assignment would throw.
        mutableLoading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClientHolder.instance.service().newPermission(PhoneNumber(phoneNumber))
                if (response.isSuccessful) {
                    // A success with no body or no message still emits a success event, carrying
                    // an empty string.
                    val text = response.body()?.message ?: ""
                    addUserSuccessEvents.emit(text)
                } else {
                    val raw = response.errorBody()?.string()
                    Log.e("LocationFinder_TAG", "addUser error: $raw")
                    val errorMsg = ApiClientHolder.instance.errorMessage(raw, StringResources.mn_lf_add_user_error)
                    addUserErrorEvents.emit(errorMsg)
                }
            } catch (e: Exception) {
                Log.e("LocationFinder_TAG", "addUser failure", e)
                addUserErrorEvents.emit(app.getString(StringResources.mn_lf_add_user_error))
            } finally {
                // Cleared in finally, so a failed or thrown request never leaves the loading flag
                // set.
                mutableLoading.postValue(false)
            }
        }
    }

    fun approvePermission(permission: Permission) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClientHolder.instance.service().approvePermission(PermissionId(permission.id))
                if (response.isSuccessful) {
                    permissionActionEvents.emit(app.getString(StringResources.mn_lf_request_approved))
                    // refreshPermissions starts its own coroutine and is not awaited; errors from
                    // that reload arrive on permissionEvents, not on permissionActionEvents.
                    refreshPermissions()
                } else {
                    val raw = response.errorBody()?.string()
                    Log.e("LocationFinder_TAG", "approvePermission error: $raw")
                    val errorMsg = ApiClientHolder.instance.errorMessage(
                        raw,
                        StringResources.mn_lf_request_approve_error
                    )
                    permissionActionEvents.emit(errorMsg)
                }
            } catch (e: Exception) {
                Log.e("LocationFinder_TAG", "approvePermission failure", e)
                permissionActionEvents.emit(app.getString(StringResources.mn_lf_request_approve_error))
            }
        }
    }

    fun declinePermission(permission: Permission) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClientHolder.instance.service().declinePermission(PermissionId(permission.id))
                if (response.isSuccessful) {
                    permissionActionEvents.emit(app.getString(StringResources.mn_lf_request_declined))
                    // As after approval, the reload runs separately and reports its own failures
                    // through permissionEvents.
                    refreshPermissions()
                } else {
                    val raw = response.errorBody()?.string()
                    Log.e("LocationFinder_TAG", "declinePermission error: $raw")
                    val errorMsg = ApiClientHolder.instance.errorMessage(
                        raw,
                        StringResources.mn_lf_request_decline_error
                    )
                    permissionActionEvents.emit(errorMsg)
                }
            } catch (e: Exception) {
                Log.e("LocationFinder_TAG", "declinePermission failure", e)
                permissionActionEvents.emit(app.getString(StringResources.mn_lf_request_decline_error))
            }
        }
    }

    fun findUser(contact: Contact) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // All of the contact's numbers go to the server in one request, so a contact with
                // a home and a mobile number is matched on either.
                val userNumbers = UserNumbers(contact.numbers)
                val response = ApiClientHolder.instance.service().findUser(userNumbers)
                if (response.isSuccessful) {
                    val users = response.body()
                    // A successful response whose body is null emits nothing on any flow.
                    if (users != null) {
                        // The first match is asked for permission
                        if (users.isNotEmpty()) {
                            // If the server returns matches for two of the contact's numbers, only
                            // the first user's phone number is sent on; the outcome then arrives
                            // on addUserSuccessEvents or addUserErrorEvents and turns the loading
                            // flag on, never on findUserEvents.
                            addUser(users.first().phoneNumber)
                        } else {
                            findUserEvents.emit(app.getString(StringResources.mn_lf_find_user_not_found))
                        }
                    }
                } else {
                    val raw = response.errorBody()?.string()
                    Log.e("LocationFinder_TAG", "findUser error: $raw")
                    val errorMsg = ApiClientHolder.instance.errorMessage(raw, StringResources.mn_lf_find_user_error)
                    findUserEvents.emit(errorMsg)
                }
            } catch (e: Exception) {
                Log.e("LocationFinder_TAG", "findUser failure", e)
                findUserEvents.emit(app.getString(StringResources.mn_lf_find_user_error))
            }
        }
    }

    /**
     * Like unfollowUser, failures are only logged and nothing reports the result to the UI.
     */
    fun followUser(userId: UserId) {
        viewModelScope.launch(Dispatchers.IO) {
            Log.d("LocationFinder_TAG", "sending followUser request for user: ${userId.userId}")
            try {
                val response = ApiClientHolder.instance.service().followUser(userId)
                if (!response.isSuccessful) {
                    Log.e("LocationFinder_TAG", "followUser error: ${response.errorBody()?.string()}")
                }
            } catch (e: Exception) {
                Log.e("LocationFinder_TAG", "followUser failure", e)
            }
        }
    }
}
