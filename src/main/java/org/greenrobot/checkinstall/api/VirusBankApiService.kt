/*
 * Retrofit endpoint that looks up a detection record by an APK's SHA-256 hash and returns it
 * wrapped in the raw HTTP Response, so callers check the status before reading the body.
 */
package org.greenrobot.checkinstall.api

import org.greenrobot.checkinstall.api.model.VirusQueryResult

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface VirusBankApiService {

    @GET("detection/query")
    suspend fun query(
        @Query("sha256") hashSHA256: String
    ): Response<VirusQueryResult>
}
