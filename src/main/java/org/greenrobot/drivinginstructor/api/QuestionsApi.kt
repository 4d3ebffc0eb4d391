/*
 * Declares the Retrofit endpoint that fetches a country's quiz packs and builds a client for it.
 * createApi takes the base URL from ApiConfig, adds an interceptor that puts an auth header on
 * every outgoing request, and registers Gson to turn the JSON body into DrivingQuizPack lists.
 */
package org.greenrobot.drivinginstructor.api

import config.ApiConfig
import org.greenrobot.drivinginstructor.model.DrivingQuizPack
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

interface QuestionsApi {

    /**
     * The country name fills the {country_name} path segment, so "de" requests v1/de relative to
     * the base URL. The raw Response comes back so callers can check the status themselves.
     */
    @GET("v1/{country_name}")
    suspend fun getCountryQuestions(
        @Path("country_name") countryName: String
    ): Response<List<DrivingQuizPack>>

    /**
     * Provides the api
     */
    companion object QuestionsApiProvider {
        fun createApi(): QuestionsApi {
            val baseUrl = ApiConfig.baseUrl()
            val okHttpClient = okhttp3.OkHttpClient.Builder()
                .addInterceptor(QuestionsApiAuthInterceptor())
                .build()
            return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .build()
                .create(QuestionsApi::class.java)
        }

        class QuestionsApiAuthInterceptor : okhttp3.Interceptor {

            override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
                val request = chain.request()
                // header() replaces any existing value under that name instead of adding a second
                // one.
                val newRequest = request.newBuilder().header(
                    ApiConfig.authHeaderName(),
                    ApiConfig.authToken()
                ).build()
                return chain.proceed(newRequest)
            }
        }
    }
}
