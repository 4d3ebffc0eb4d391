// Stand-in for Play-services fused location (com.google.android.gms:play-services-location): accuracy levels. The
// served library needs the Google Play services app and fails here (API not available on this device).
package com.google.android.gms.location

object Priority {
    const val PRIORITY_HIGH_ACCURACY = 100
    const val PRIORITY_BALANCED_POWER_ACCURACY = 102
}
