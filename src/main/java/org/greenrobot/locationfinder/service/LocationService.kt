package org.greenrobot.locationfinder.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import app.api.ApiClientHolder
import app.location.LocationPrefs
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import messaging.LocationStateFlows
import org.greenrobot.locationfinder.api.model.NewLocation
import java.util.concurrent.TimeUnit

/**
 * Location sharing, started by LocationFinderActivity once location permission is granted: while the server asks for
 * this user's position (push LOCATION_START until LOCATION_STOP) it posts the device's fix to `/location/new` every
 * `secondsRequiredPerLocation` seconds (the active configuration's value).
 */
class LocationService : Service() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        scope.launch {
            LocationStateFlows.locationStateChanges().collectLatest { sharing ->
                while (sharing) {
                    postLocation()
                    delay(LocationPrefs.getSecondsRequiredPerLocation(this@LocationService) * 1000L)
                }
            }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    @SuppressLint("MissingPermission")
    private suspend fun postLocation() = withContext(Dispatchers.IO) {
        try {
            val client = LocationServices.getFusedLocationProviderClient(this@LocationService)
            val fix = Tasks.await(client.lastLocation)
                ?: Tasks.await(client.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null), 30, TimeUnit.SECONDS)
            val response = ApiClientHolder.instance.service().sendLocation(NewLocation.create(fix.longitude, fix.latitude))
            if (!response.isSuccessful) {
                Log.e("LocationFinder_TAG", "sendLocation error: ${response.errorBody()?.string()}")
            }
        } catch (e: Exception) {
            Log.e("LocationFinder_TAG", "sendLocation failure", e)
        }
    }
}
