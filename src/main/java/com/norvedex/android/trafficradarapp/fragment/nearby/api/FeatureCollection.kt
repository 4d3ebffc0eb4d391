/*
 * Top-level response body, holding the list of returned features.
 */
package com.norvedex.android.trafficradarapp.fragment.nearby.api

import androidx.annotation.Keep

@Keep
data class FeatureCollection(
    val features: List<Feature>
)
