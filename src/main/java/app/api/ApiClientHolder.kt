/*
 * Builds one Retrofit service whose OkHttp client stamps each request with the current token, and
 * keeps a process-wide holder in the companion. The interceptor reads the token field on every
 * request, so a setToken call applies to the next call without rebuilding the client.
 */
package app.api

import android.content.Context
import androidx.annotation.StringRes
import app.location.LocationPrefs
import com.google.gson.JsonParser
import com.norvedex.android.trafficradarapp.R
import okhttp3.OkHttpClient
import org.greenrobot.locationfinder.LocationFinderModule
import org.greenrobot.locationfinder.api.LocationFinderApiService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The location-finder API client: base URL from the setting `mn_lf_api_base_url`, and the stored API token sent as
 * `Authorization: Bearer <token>` on every call.
 */
class ApiClientHolder(private val context: Context, baseUrl: String) {

    /**
     * Read once from LocationPrefs at construction; volatile so a token set on one thread is seen
     * by the interceptor on OkHttp's threads.
     */
    @Volatile
    private var token: String = LocationPrefs.getAuthToken(context)

    private val service: LocationFinderApiService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(LocationFinderApiService::class.java)

    fun service(): LocationFinderApiService = service

    fun setToken(token: String) {
        this.token = token
    }

    /** The `message` of an error body `{"message": "..."}`, else the [fallback] text. */
    fun errorMessage(raw: String?, @StringRes fallback: Int): String =
        runCatching { JsonParser.parseString(raw).asJsonObject.get("message").asString }.getOrNull()
            ?: context.getString(fallback)

    companion object {
        private var current: ApiClientHolder? = null

        var instance: ApiClientHolder
            get() = current ?: synchronized(this) {
                current ?: LocationFinderModule.requireInstance().application.let {
                    ApiClientHolder(it, it.getString(R.string.mn_lf_api_base_url))
                }.also { current = it }
            }
            set(value) {
                current = value
            }
    }
}
