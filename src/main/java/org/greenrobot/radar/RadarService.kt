/*
 * Runs a bound and started service that follows the device location and keeps a list of nearby
 * radars. Starting it asks for location permission, and the permission callback turns on
 * continuous SmartLocation updates. Each fix is stored in lastLocation and sent to the single
 * listener. The fix is then used to look up nearby radars in the database, filter and sort them,
 * and send them to that listener. Clients get the service through LocalBinder and register with
 * setRadarServiceListener; onDestroy stops the updates.
 */
package org.greenrobot.radar

import android.Manifest
import android.app.Service
import android.content.Intent
import android.location.Location
import android.os.Binder
import android.os.IBinder
import app.ads.PermissionRequester
import app.radar2.RadarPoi as Radar
import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.config.LocationParams
import org.greenrobot.radar.database.RadarDatabase
import kotlin.math.atan2

class RadarService : Service() {
    private val binder = LocalBinder()

    /**
     * Receives every fix first and then the filtered radar list, in that order, for each location
     * update.
     */
    interface RadarServiceListener {
        fun onRadarsUpdated(radars: List<Radar>)
        fun onLocationChanged(location: Location)
    }

    inner class LocalBinder : Binder() {
        fun getService(): RadarService {
            return this@RadarService
        }
    }

    /**
     * Only one listener is kept; setting a new one replaces the old one.
     */
    private var listener: RadarServiceListener? = null

    var lastLocation: Location? = null
    /**
     * Holds the unfiltered database result; the listener only ever sees the filtered list.
     */
    var nearestRadars: List<Radar> = ArrayList<Radar>()

    /**
     * Gives the bearing from the current location to the radar in degrees clockwise from north,
     * with x as longitude and y as latitude. The location must not be null, or the !! throws.
     * Example: a radar due east gives 90 and one due west gives -90.
     */
    fun calculateAngle(radar: Radar, currentLocation: Location?): Int? {
        val longDiff: Double = radar.x - currentLocation!!.longitude
        val latDiff: Double = radar.y - currentLocation.latitude

        // atan2 already returns a value in (-180, 180], so the % 360 leaves negative results
        // negative.
        return Math.toDegrees(atan2(longDiff, latDiff)).toInt() % 360
    }

    fun requestLocationPermissions() {
        PermissionRequester.requestPermissionsWithMessage(
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) { requestLocation(this) }
    }

    /**
     * NAVIGATION parameters with continuous() keep sending fixes until onDestroy calls stop.
     */
    private fun requestLocation(service: RadarService) {
        SmartLocation
            .with(service)
            .location()
            .config(LocationParams.NAVIGATION)
            .continuous()
            .start { location: Location -> onLocationReceived(service, location) }
    }

    /**
     * The listener gets the new location before the radar query runs, so its location is current
     * when the radars arrive.
     */
    private fun onLocationReceived(service: RadarService, location: Location) {
        service.lastLocation = location

        service.notifyLocationChanged()
        service.updateNearbyRadars()
    }

    fun notifyLocationChanged() {
        val currentListener = listener
        val location = lastLocation
        if ((currentListener != null) && (location != null)) {
            currentListener.onLocationChanged(location)
        }
    }

    /**
     * Does nothing until a first fix exists, so listeners get no radars before that.
     */
    fun updateNearbyRadars() {
        if (lastLocation != null) {
            val nearestRadars: List<Radar> =
                RadarDatabase.getInstance(this).getPoiDao().findNearby(
                    lastLocation!!.latitude,
                    lastLocation!!.longitude
                )
            this.nearestRadars = nearestRadars

            val radarList = filterRadars(nearestRadars)

            if (this.listener != null) {
                listener!!.onRadarsUpdated(radarList)
            }
        }
    }

    fun setRadarServiceListener(radarServiceListener: RadarServiceListener) {
        this.listener = radarServiceListener
    }

    fun filterRadars(nearestRadars: List<Radar>): MutableList<Radar> {
        // Fills distance and angle on each radar object as a side effect, then builds a new list
        // of the radars it keeps.
        val radarList: MutableList<Radar> = ArrayList<Radar>()
        for (radar in nearestRadars) {
            val radarLocation = Location("gps")
            radarLocation.latitude = radar.y
            radarLocation.longitude = radar.x
            // Distance is in metres, truncated to Int.
            radar.distance = lastLocation?.let { radarLocation.distanceTo(it).toInt() }
            radar.angle = calculateAngle(radar, lastLocation)
            var isInView = true
            // Radars within 2000 m are kept only when they lie within 45 degrees of the current bearing
            if (radar.distance <= 2000) {
                // Either angular gap under 45 counts as in view. Example: bearing 350 and angle 20
                // give (20 - 350 + 720) % 360 = 30, so the radar is kept.
                isInView =
                    ((radar.angle - lastLocation!!.bearing + 720) % 360) < 45f ||
                            (((lastLocation!!.bearing - radar.angle.toFloat()) + 360) % 360) < 45f
            }
            // Every radar farther than 2000 m is kept whatever its angle. Closer radars are kept
            // only when in view. Example: angle -90 and bearing 250 give (-90 - 250 + 720) % 360 =
            // 20, so the radar is kept.
            if (isInView || radar.distance > 2000) {
                radarList.add(radar)
            }
        }
        if (radarList.size > 1) {
            // Sorts nearest first.
            radarList.sortWith(DistanceComparator())
        }
        return radarList
    }

    class DistanceComparator : Comparator<Radar> {
        override fun compare(radar1: Radar, radar2: Radar): Int {
            // compareValues orders a null distance before every non-null one.
            return compareValues(radar1.distance, radar2.distance)
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        requestLocationPermissions()
        // START_STICKY asks the system to recreate the service after killing it, and the
        // permission request runs again on each start command.
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        SmartLocation
            .with(this)
            .location()
            .stop()
    }
}
