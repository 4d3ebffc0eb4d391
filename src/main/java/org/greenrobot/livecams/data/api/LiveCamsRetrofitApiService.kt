/*
 * Retrofit suspend endpoint that returns the video list for a category path segment under v1.
 */
package org.greenrobot.livecams.data.api

import retrofit2.http.GET
import retrofit2.http.Path

interface LiveCamsRetrofitApiService {
    @GET("v1/{categoryPath}")
    suspend fun getStreamsForCategory(
        @Path("categoryPath") categoryPath: String
    ): List<LiveCamsResponse>

}
