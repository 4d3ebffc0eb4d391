/*
 * Stateless checks on location permissions and the GPS provider, plus a one-off IP lookup. The
 * permission checks all go through isGranted. fetchIpLocation answers asynchronously, so callers
 * get a result later or not at all.
 */
package app.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import app.ads.AppIdResolver
import com.norvedex.android.trafficradarapp.R
import org.greenrobot.locationcore.api.LocationApiService
import org.greenrobot.locationcore.api.model.IpLocation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Location permission and GPS state, and a rough location from the IP-location API (base URL: string resource
 * ip_location_base_url; key: remote config ip_to_location_api_key) for while precise location is not ready.
 */
object LocationChecker {

    /**
     * Either grant is enough, so a user who allowed only approximate location still passes.
     */
    fun hasLocationPermission(context: Context): Boolean =
        hasFineLocationPermission(context) || isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)

    fun hasFineLocationPermission(context: Context): Boolean =
        isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Reports only the GPS provider setting. It says nothing about whether this app holds a
     * location permission.
     */
    fun isGpsEnabled(context: Context): Boolean =
        (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .isProviderEnabled(LocationManager.GPS_PROVIDER)

    /** Calls [callback] on the main thread with a successful lookup; failures are dropped. */
    fun fetchIpLocation(context: Context, callback: (IpLocation) -> Unit) {
        // A fresh client is built on every call, and nothing is cached between lookups.
        val service = Retrofit.Builder()
            .baseUrl(context.getString(R.string.ip_location_base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(ContextCompat.getMainExecutor(context))
            .build()
            .create(LocationApiService::class.java)
        service.getIpLocation(AppIdResolver.getString(context, "ip_to_location_api_key"))
            .enqueue(object : Callback<IpLocation> {
                override fun onResponse(call: Call<IpLocation>, response: Response<IpLocation>) {
                    // body() is null for a non-2xx reply, and a body whose status is anything but
                    // "success" is also skipped. callback therefore runs at most once and possibly
                    // never.
                    response.body()?.takeIf { it.status == "success" }?.let(callback)
                }

                override fun onFailure(call: Call<IpLocation>, t: Throwable) {}
            })
    }

    /**
     * A permission counts as held only when the check returns PERMISSION_GRANTED.
     */
    private fun isGranted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
