/*
 * Retrofit interface that fetches IP-based location data, sending the API key as a query
 * parameter.
 */
package org.greenrobot.gpsmodule.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface LocaitonApi {

    @GET ("json?")
    fun getIp(@Query("key") apiKey: String) : Call<IpResponse>

}
