// Stand-in for com.google.firebase.FirebaseApp (firebase-common, not served): the default app, whose context is
// the running application's.
package com.google.firebase

import android.app.ActivityThread
import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        /**
         * Never throws, unlike the SDK's, which fails before Firebase is initialised.
         */
        @JvmStatic
        fun getInstance() = FirebaseApp(ActivityThread.currentApplication())
    }
}
