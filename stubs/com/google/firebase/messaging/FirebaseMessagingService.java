// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging is not served): the app's
// subclass (registered for com.google.firebase.MESSAGING_EVENT) gets tokens and data messages from FcmStandIn.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Lacks onDeletedMessages, onMessageSent and onSendError, which the SDK's service also has.
 */
public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** FcmStandIn runs the service in the app's process with the application as its base context. */
    void attach(Context application) {
        attachBaseContext(application);
    }
}
