/*
 * Describes one returned place by country, region, source map key, value, type and id. The name,
 * the address parts and the extent are declared nullable.
 */
package com.norvedex.android.trafficradarapp.fragment.nearby.api

import androidx.annotation.Keep

@Keep
data class Properties(
    val name: String?,
    val state: String,
    val country: String,
    val countrycode: String,
    val osm_key: String,
    val osm_value: String,
    val osm_type: String,
    val osm_id: Long,
    val street: String? = null,
    val housenumber: String? = null,
    val postcode: String? = null,
    val extent: List<Double>? = null,
)
