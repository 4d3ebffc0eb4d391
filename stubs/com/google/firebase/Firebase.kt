// Stand-in for com.google.firebase.Firebase (firebase-common-ktx, not served): the receiver of the
// `Firebase.analytics` / `Firebase.remoteConfig` forms the app uses.
package com.google.firebase

object Firebase
