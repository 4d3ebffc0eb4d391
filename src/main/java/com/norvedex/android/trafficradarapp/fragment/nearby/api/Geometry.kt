/*
 * Shape of one feature: a type string and its numeric coordinate list.
 */
package com.norvedex.android.trafficradarapp.fragment.nearby.api

import androidx.annotation.Keep

@Keep
data class Geometry(
    val type: String,
    val coordinates: List<Double>,
)
