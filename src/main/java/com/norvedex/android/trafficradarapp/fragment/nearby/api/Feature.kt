/*
 * One result entry as parsed: its properties, a type string and its geometry.
 */
package com.norvedex.android.trafficradarapp.fragment.nearby.api

import androidx.annotation.Keep

@Keep
data class Feature(
    val properties: Properties,
    val type: String,
    val geometry: Geometry,
)
