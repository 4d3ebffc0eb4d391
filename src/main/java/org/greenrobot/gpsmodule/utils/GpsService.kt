/*
 * Bound Android service that streams device location to a single registered listener. A client
 * binds, gets the service from LocalBinder and sets its LocationListener. On creation and on each
 * start command, the service requests location permissions. The callback handed to that request
 * starts continuous best-effort SmartLocation updates, which are forwarded to the listener.
 * Updates stop when the service is destroyed.
 */
package org.greenrobot.gpsmodule.utils

import android.Manifest
import android.app.Service
import android.content.Intent
import android.location.Location
import android.os.Binder
import android.os.IBinder
import app.ads.PermissionRequester
import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.config.LocationParams

class GpsService : Service() {
    interface LocationListener {
        fun onLocationChanged(location: Location)
    }

    private val binder = LocalBinder()
    /**
     * Null until a client sets it, and any update arriving before then is dropped.
     */
    private var listener: LocationListener? = null

    inner class LocalBinder : Binder() {
        fun getService(): GpsService = this@GpsService
    }

    override fun onBind(intent: Intent?): IBinder? = binder

    override fun onCreate() {
        super.onCreate()
        requestLocationPermissions()
    }

    override fun onDestroy() {
        super.onDestroy()
        SmartLocation.with(this).location().stop()
    }

    fun setLocationListener(gpsServiceListener: LocationListener) {
        listener = gpsServiceListener
    }

    companion object {

        /**
         * Takes the service explicitly because companion functions have no instance through which
         * to reach its listener.
         */
        fun startLocationTracking(service: GpsService) {
            SmartLocation.with(service).location().config(LocationParams.BEST_EFFORT).continuous().start { location: Location? ->
                notifyLocationChanged(service, location)
            }
        }

        private fun notifyLocationChanged(serviceInstance: GpsService, location: Location?) {
            serviceInstance.listener?.onLocationChanged(location!!)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        requestLocationPermissions()
        // Asks the system to recreate the service after it is killed.
        return START_STICKY
    }

     fun requestLocationPermissions(){
        val permissions = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        // Tracking is started from the callback handed over with the location permissions
        PermissionRequester.requestPermissionsWithMessage(permissions) {
            startLocationTracking(this)
        }
    }
}
