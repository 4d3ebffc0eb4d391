/*
 * Retrofit interface for reverse lookups, which sends a GET to the reverse path with longitude and
 * latitude as strings.
 */
package com.norvedex.android.trafficradarapp.fragment.nearby.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface TikiLocationApiService {

    /**
     * Retrofit repeats osm_tag once for each list entry, and radius and limit default to 3 and 50.
     */
    @GET("reverse")
    fun getReverseGeocodes(
        @Query("lon") lon: String,
        @Query("lat") lat: String,
        @Query("osm_tag") osm_tags: List<String>,
        @Query("radius") radius: Int = 3,
        @Query("limit") limit: Int = 50,
    ): Call<FeatureCollection>
}
