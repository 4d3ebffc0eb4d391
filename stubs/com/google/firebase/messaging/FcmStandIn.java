// Stand-in for the Firebase Cloud Messaging backend and the SDK's token call (firebase-messaging is not served):
// register(context) issues a push token for this app instance and hands it to the app's messaging service;
// send(token, data) delivers a data message to the service of the app holding that token, on its main looper.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class FcmStandIn {
    static final String MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    private static final Map<String, FirebaseMessagingService> SERVICES = new ConcurrentHashMap<>();

    private FcmStandIn() {
    }

    /**
     * Issues a new token for this app instance and posts it to the onNewToken of the service the manifest
     * registers for MESSAGING_EVENT (none registered: the token is issued, messages to it are dropped).
     */
    public static String register(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Gives a new token on each call, so each process start gets a fresh one; FCM keeps a
        // token across launches.
        String token = "fcm-" + UUID.randomUUID();
        FirebaseMessagingService service = createService(app);
        if (service != null) {
            SERVICES.put(token, service);
            new Handler(Looper.getMainLooper()).post(() -> service.onNewToken(token));
        }
        return token;
    }

    /** Delivers a data message to the app holding this token (posted to the main looper); unknown tokens drop it. */
    public static void send(String token, Map<String, String> data) {
        FirebaseMessagingService service = SERVICES.get(token);
        if (service == null) return;
        RemoteMessage message = new RemoteMessage(data);
        new Handler(Looper.getMainLooper()).post(() -> service.onMessageReceived(message));
    }

    private static FirebaseMessagingService createService(Context app) {
        Intent intent = new Intent(MESSAGING_EVENT).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(intent, 0);
        if (found.isEmpty()) return null;
        try {
            // The service is built by reflection and kept for the token's lifetime, outside
            // Android's service lifecycle; Android never starts it and never calls onDestroy,
            // while FCM has the system start the service as messages arrive.
            FirebaseMessagingService service = (FirebaseMessagingService) Class.forName(found.get(0).serviceInfo.name)
                    .getDeclaredConstructor().newInstance();
            service.attach(app);
            service.onCreate();
            return service;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + found.get(0).serviceInfo.name, e);
        }
    }
}
