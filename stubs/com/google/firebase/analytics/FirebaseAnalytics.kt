// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served): nothing is sent;
// each logged event is kept in memory (`loggedEvents`) so a test can read what the app logged.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.Firebase

class FirebaseAnalytics private constructor() {
    val loggedEvents: MutableList<Pair<String, Bundle?>> = mutableListOf()
    var userId: String? = null
        private set

    fun logEvent(name: String, params: Bundle?) {
        // Records any name unchecked; the SDK drops events whose names are invalid or reserved.
        loggedEvents.add(name to params)
    }

    fun setUserId(id: String?) {
        userId = id
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance

        internal fun get() = instance
    }
}

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.get()
