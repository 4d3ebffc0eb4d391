/*
 * Reacts to push messages and token refreshes delivered by the messaging registry.
 * onMessageReceived branches on the "command" data key. Location and ping commands emit values
 * into shared flows held by LocationStateFlows. Permission commands also emit a permissionsChanged
 * signal and then build a localized notification after looking up the other user through the API
 * client. A new token is uploaded by reading the current user info and writing it back together
 * with the token. Emissions and network calls each run in their own GlobalScope coroutine, so the
 * callbacks return before that work finishes and nothing orders one launched block against
 * another.
 */
package messaging

import android.util.Log
import androidx.annotation.StringRes
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.api.ApiClientHolder
import notification.NotificationHelper
import org.greenrobot.fcmcommon.CommonMessagingRegistry
import org.greenrobot.locationfinder.LocationFinderModule
import org.greenrobot.locationfinder.api.model.UserInfo
import org.greenrobot.locationfinder.api.model.UserUpdate
import org.greenrobot.locationfinder.api.model.Location
import com.norvedex.android.trafficradarapp.R.string as StringResources

/**
 * Its only state is the Gson parser; each callback is handled independently.
 */
class FcmMessageHandler : CommonMessagingRegistry.Listener {
    /**
     * Reused by parseLocation to decode the JSON string in the "location" data entry.
     */
    private val gson = Gson()

    override fun onNewToken(token: String) {
        // The upload is launched, so this callback returns at once; sendTokenToServer logs
        // failures and does not retry.
        launch { sendTokenToServer(token) }
    }

    override fun onMessageReceived(msg: RemoteMessage) {
        // Catches only failures raised synchronously, such as parseLocation throwing on a missing
        // key; exceptions thrown inside launched coroutines escape this block.
        try {
            with(msg) {
                // An unlisted command, or a message without a "command" key, matches no branch and
                // is ignored.
                when (data["command"]) {
                    "LOCATION_START" -> launch { LocationStateFlows.locationStateChanges().emit(true) }
                    "LOCATION_STOP" -> launch {
                        Log.d("LocationFinder_TAG", "Message received: LOCATION_STOP")
                        LocationStateFlows.locationStateChanges().emit(false)
                    }
                    "LOCATION_FOLLOW" -> Log.d("LocationFinder_TAG", "Message received: LOCATION_FOLLOW")
                    "LOCATION_UNFOLLOW" -> Log.d(
                        "LocationFinder_TAG",
                        "Message received: LOCATION_UNFOLLOW"
                    )

                    "LOCATION_NEW" -> {
                        // Parsing happens before launch so that a malformed payload is caught and
                        // logged by the outer try.
                        val location = data.parseLocation()
                        launch { LocationStateFlows.userLocationFlow().emit(location) }
                    }

                    "USER_PING" -> launch { LocationStateFlows.connectivity().emit(true) }

                    "PERMISSION_REMOVED" -> {
                        // The emission and the notification run in separate coroutines, so a
                        // failed notification cannot stop collectors from seeing the change.
                        launch { LocationStateFlows.permissionsChanged.emit(true) }
                        launch {
                            try {
                                // For PERMISSION_REMOVED, handlePermissionMessage reaches its else
                                // branch and returns without showing anything.
                                handlePermissionMessage(msg)
                            } catch (ex: Exception) {
                                Log.e(
                                    "LocationFinder_TAG",
                                    "Error sending location permission notification message",
                                    ex
                                )
                            }
                        }
                    }

                    "PERMISSION_NEW" -> {
                        launch { LocationStateFlows.permissionsChanged.emit(true) }
                        launch {
                            try {
                                handlePermissionMessage(msg)
                            } catch (ex: Exception) {
                                Log.e(
                                    "LocationFinder_TAG",
                                    "Error sending location permission notification message",
                                    ex
                                )
                            }
                        }
                    }

                    "PERMISSION_APPROVED" -> {
                        launch { LocationStateFlows.permissionsChanged.emit(true) }
                        launch {
                            try {
                                handlePermissionMessage(msg)
                            } catch (ex: Exception) {
                                Log.e(
                                    "LocationFinder_TAG",
                                    "Error sending location permission notification message",
                                    ex
                                )
                            }
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            Log.e("LocationFinder_TAG", "Error processing firebase message", ex)
        }
    }

    /**
     * Hides CoroutineScope.launch inside this class. Each call starts an independent GlobalScope
     * coroutine on the default dispatcher that no lifecycle cancels.
     */
    private fun launch(block: suspend CoroutineScope.() -> Unit) {
        GlobalScope.launch(block = block)
    }

    /**
     * Requires "userId" and "location" entries. A missing key, or location JSON that decodes to
     * null, throws NullPointerException through the !! operators.
     */
    private fun Map<String, String>.parseLocation(): UserLocation {
        val userId = get("userId")!!
        val location = gson.fromJson(get("location"), Location::class.java)!!
        return UserLocation(userId, location)
    }

    private suspend fun handlePermissionMessage(message: RemoteMessage) {
        val context = LocationFinderModule.requireInstance().application.applicationContext

        @StringRes val title: Int
        @StringRes val text: Int
        val userId: String
        val approved: Boolean
        // For a request, the notification names the sender ("fromUser"); for an approval, it names
        // the recipient ("toUser"). The approved flag is passed to NotificationHelper and also
        // selects the fallback text.
        when (message.data["command"]) {
            "PERMISSION_NEW" -> {
                title = StringResources.mn_lf_follow_request_title
                text = StringResources.mn_lf_follow_request_text
                userId = message.data["fromUser"]!!
                approved = false
            }

            "PERMISSION_APPROVED" -> {
                title = StringResources.mn_lf_follow_approve_title
                text = StringResources.mn_lf_follow_approve_text
                userId = message.data["toUser"]!!
                approved = true
            }

            else -> return
        }

        // Null on any lookup failure, which switches to an unknown-user string that takes no
        // username argument.
        val userInfo = fetchUserInfo(userId)
        val textToShow = when (userInfo) {
            null -> {
                context.getString(
                    if (approved) StringResources.mn_lf_follow_approve_text_unknown_user
                    else StringResources.mn_lf_follow_request_text_unknown_user
                )
            }

            else -> {
                // The chosen format string receives the username as its only argument.
                context.getString(text, userInfo.username)
            }
        }
        val titleToShow = context.getString(title)
        NotificationHelper.show(
            context,
            titleToShow,
            textToShow,
            approved
        )
    }

    /**
     * Returns the body on success, which may itself be null. It logs and returns null on an error
     * response or a thrown exception, so callers never receive an exception from this call.
     */
    private suspend fun fetchUserInfo(userId: String): UserInfo? {
        try {
            val info = ApiClientHolder.instance.service().getUserInfo(userId)
            return if (info.isSuccessful) {
                info.body()
            } else {
                Log.e("LocationFinder_TAG", "getUserInfo error: ${info.errorBody()?.string()}")
                null
            }
        } catch (ex: Exception) {
            Log.e("LocationFinder_TAG", "fetchUserInfo failure", ex)
            return null
        }
    }

    /**
     * Runs on the IO dispatcher. The current info is read first so that the update keeps the
     * existing username; if that read fails or returns no body, the token is never sent.
     */
    private suspend fun sendTokenToServer(token: String) = withContext(Dispatchers.IO) {
        try {
            val service = ApiClientHolder.instance.service()
            val currentInfo = service.getMyInfo()
            if (!currentInfo.isSuccessful) {
                Log.e("LocationFinder_TAG", "getMyInfo error: ${currentInfo.errorBody()?.string()}")
                return@withContext
            }
            val info = currentInfo.body() ?: return@withContext
            // The first UserUpdate argument is always the literal "PUBLIC", whatever the current
            // info contains.
            val resp = ApiClientHolder.instance.service().updateMyInfo(
                UserUpdate(
                    "PUBLIC",
                    info.username,
                    token
                )
            )
            if (resp.isSuccessful) {
                Log.d("LocationFinder_TAG", "FCM token is sent to server successfully")
            } else {
                Log.e("LocationFinder_TAG", "updateMyInfo error: ${resp.errorBody()?.string()}")
            }
        } catch (ex: Exception) {
            Log.e("LocationFinder_TAG", "sendTokenToServer failure", ex)
        }
    }
}
