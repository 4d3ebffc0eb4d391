package org.greenrobot.locationcore.api

import org.greenrobot.locationcore.api.model.IpLocation
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface LocationApiService {
    /**
     * Relative path resolved against the client's base URL; the API key is sent as the "key" query
     * parameter.
     */
    @GET("json?")
    fun getIpLocation(
        @Query("key") apiKey: String
    ): Call<IpLocation>
}
