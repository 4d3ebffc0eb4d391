/*
 * Lazily builds one Retrofit TikiLocationApiService and returns that same instance to every
 * caller, with Gson parsing responses and callbacks of enqueued calls delivered on the main
 * thread.
 */
package network

import android.content.Context
import androidx.core.content.ContextCompat
import com.norvedex.android.trafficradarapp.R
import com.norvedex.android.trafficradarapp.fragment.nearby.api.TikiLocationApiService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Holds the reverse-search client; its base URL is the setting `nearby_api_base_url`. */
object TikiApiClient {
    @Volatile
    private var service: TikiLocationApiService? = null

    fun getClient(context: Context): TikiLocationApiService = service ?: synchronized(this) {
        service ?: Retrofit.Builder()
            .baseUrl(context.getString(R.string.nearby_api_base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(ContextCompat.getMainExecutor(context))
            .build()
            .create(TikiLocationApiService::class.java)
            .also { service = it }
    }
}
