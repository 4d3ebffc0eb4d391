/*
 * Lazily creates a single Gson-backed Retrofit VirusBankApiService and returns that instance on
 * every later call.
 */
package org.greenrobot.checkinstall.api

import android.content.Context
import res.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Builds VirusBankApiService against the base URL setting `mn_ci_virus_bank_url`. */
object VirusBank {
    @Volatile private var service: VirusBankApiService? = null

    /**
     * The re-check under the lock keeps two racing first callers from both building a service.
     */
    fun api(context: Context): VirusBankApiService = service ?: synchronized(this) {
        service ?: Retrofit.Builder()
            .baseUrl(context.getString(R.string.mn_ci_virus_bank_url))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(VirusBankApiService::class.java)
            .also { service = it }
    }
}
