/*
 * Receives Firebase Cloud Messaging callbacks, logs each one, and passes it to every listener in
 * CommonMessagingRegistry. A new token is saved through TokenStore before the listeners are
 * called.
 */
package org.greenrobot.fcmcommon

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import fcmtoken.TokenStore

class CommonFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(msg: RemoteMessage) {
        super.onMessageReceived(msg)
        Log.d("QW_FcmCommon_TAG", "New firebase message received: ${msg.data}")
        // Listeners are called in the set's iteration order, and each listener gets the same
        // message.
        CommonMessagingRegistry.listeners.forEach { listener -> listener.onMessageReceived(msg) }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("QW_FcmCommon_TAG", "New firebase messaging token received: $token")
        // The token is saved before the listeners run, so any listener that reads it back through
        // the registry reads it after the save.
        TokenStore.saveToken(this, token)
        CommonMessagingRegistry.listeners.forEach { listener -> listener.onNewToken(token) }
    }
}
