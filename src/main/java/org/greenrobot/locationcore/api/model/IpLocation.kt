package org.greenrobot.locationcore.api.model

import androidx.annotation.Keep

/**
 * Keeps the class and field names through shrinking so the JSON fields map onto these properties
 * by name.
 */
@Keep
data class IpLocation(
    val query: String,
    val status: String,
    val lat: Double,
    val lon: Double
)
