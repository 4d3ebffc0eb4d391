/*
 * Declares one Retrofit GET on the relative path reverse; the tag list goes out as repeated
 * osm_tag parameters, and Kotlin callers may leave out radius and limit.
 */
package com.norvedex.android.trafficradarapp.fragment.nearby.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit service for reverse geocoding requests
 */
interface OsmdroidApiService {
    @GET("reverse")
    fun getReverseGeocodes(
        @Query("lon") lon: String,
        @Query("lat") lat: String,
        @Query("osm_tag") osm_tags: List<String>,
        @Query("radius") radius: Int = 3,
        @Query("limit") limit: Int = 50
    ): Call<FeatureCollection>
}
