/*
 * Holds the process-wide set of listeners that the messaging service notifies, and reads the
 * stored messaging token through TokenStore.
 */
package org.greenrobot.fcmcommon

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import fcmtoken.TokenStore

object CommonMessagingRegistry {

    /**
     * Because it is a set, adding an equal listener twice keeps a single entry.
     */
    val listeners = mutableSetOf<Listener>()

    interface Listener {
        fun onMessageReceived(msg: RemoteMessage)
        fun onNewToken(token: String)
    }

    fun getToken(context: Context): String = TokenStore.getToken(context)

    fun addListener(receiver: Listener) {
        listeners.add(receiver)
    }
}
