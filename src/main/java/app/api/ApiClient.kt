/*
 * Lazily builds one Retrofit service for the live cams API and reuses it for every later call. The
 * base URL comes from the app configuration and is normalized through UrlUtils first. An OkHttp
 * interceptor adds a header to each request, and Gson parses the responses.
 */
package app.api

import app.ads.UrlUtils
import app.res.AppConfig
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.greenrobot.livecams.data.api.LiveCamsRetrofitApiService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    /**
     * Nothing is built until the first access, so AppConfig must already hold its settings by
     * then. The base URL is read only once, so later changes to the config are not picked up.
     */
    val apiService: LiveCamsRetrofitApiService by lazy {
        createApiService()
    }

    private fun createApiService(): LiveCamsRetrofitApiService {
        val baseUrl = UrlUtils.normalize(AppConfig.config.settings.baseUrl)
        val client = OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor())
            .build()

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(LiveCamsRetrofitApiService::class.java)
    }

    // Adds the API header to every outgoing request.
    class HeaderInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request().newBuilder()
                .header(ApiHeaders.headerName(), ApiHeaders.headerValue())
                .build()
            return chain.proceed(request)
        }
    }
}
