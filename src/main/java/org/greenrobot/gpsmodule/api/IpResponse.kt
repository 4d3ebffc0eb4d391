/*
 * Holds the query, status and coordinates returned by an IP lookup.
 */
package org.greenrobot.gpsmodule.api

import androidx.annotation.Keep

@Keep
data class IpResponse(
    val query: String,
    val status: String,
    val lat: Double,
    val lon: Double,
)
