// Stand-in for Firebase Cloud Messaging's RemoteMessage (firebase-messaging is not served): a data message,
// read by the app through getData() (Kotlin's msg.data).
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Carries data only, with no notification, sender or message id, unlike the SDK's.
 */
public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(new LinkedHashMap<>(data));
    }

    public Map<String, String> getData() {
        return data;
    }
}
