/*
 * A service, both started and bound, that follows the device location continuously and pushes two
 * things to a single listener: every new fix, and a filtered list of nearby radars. onStartCommand
 * requests location permissions, and the grant callback starts SmartLocation updates with the
 * NAVIGATION configuration. Each fix is stored, forwarded, and used to query the radar DAO. The
 * results are then filtered by distance and heading, sorted by distance, and capped at 20. Clients
 * bind through LocalBinder to get the instance and register the listener. Updates stop in
 * onDestroy.
 */
package org.greenrobot.radarmap.util

import android.Manifest
import android.app.Service
import android.content.Intent
import android.location.Location
import android.os.Binder
import android.os.IBinder
import app.ads.PermissionRequester
import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.config.LocationParams
import app.radar2.RadarPoi
import app.location.LocationPrefs

class RadarService : Service() {

    interface RadarServiceListener {
        fun onRadarsChanged(radars: List<RadarPoi>)

        fun onUserLocationChanged(location: Location)
    }

    /**
     * Returns the service instance directly, so binding works only within the same process.
     */
    inner class LocalBinder : Binder() {
        fun getService(): RadarService = this@RadarService
    }

    private val binder = LocalBinder()

    private var lastLocation: Location? = null
    /**
     * Replaced on every fix; filtering also writes distance and angle into these RadarPoi objects.
     */
    private var nearestRadars: MutableList<RadarPoi> = mutableListOf()

    /**
     * Holds a single listener that setListener replaces. Fixes arriving before one is set are
     * still processed but delivered to nobody.
     */
    private var listener: RadarServiceListener? = null

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        requestLocationPermissionsAndStart()
        // With START_STICKY the system may restart the service after a kill, which requests the
        // permissions again.
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        SmartLocation.with(this).location().stop()
    }

    fun setListener(radarServiceListener: RadarServiceListener) {
        listener = radarServiceListener
    }

    private fun requestLocationPermissionsAndStart() {
        PermissionRequester.requestPermissionsWithMessage(
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )
        ) {
            // Updates start only from this callback passed to PermissionRequester.
            startLocationUpdates(this)
        }
    }

    private fun startLocationUpdates(service: RadarService) {
        SmartLocation.with(service)
            .location()
            .config(LocationParams.NAVIGATION)
            .continuous()
            .start { location ->
                onLocationUpdate(service, location)
            }
    }

    private fun onLocationUpdate(service: RadarService, location: Location) {
        service.onLocationChanged(location)
    }

    private fun onLocationChanged(location: Location) {
        // Stored first because both following steps read lastLocation.
        lastLocation = location
        notifyUserLocationChanged()
        updateNearestRadars()
    }

    private fun notifyUserLocationChanged() {
        val l = listener
        val loc = lastLocation
        if (l != null && loc != null) {
            l.onUserLocationChanged(loc)
        }
    }

    private fun updateNearestRadars() {
        // Does nothing before the first fix. When no radar survives filtering, the listener is not
        // called and keeps its previous list.
        lastLocation?.apply {
            val radarPoiRepository = LocationPrefs.getRadarDao(this@RadarService)
            nearestRadars = radarPoiRepository.findNearby(latitude, longitude)

            val filtered = filterRadars(nearestRadars)

            if (listener != null && filtered.size > 0) {
                listener!!.onRadarsChanged(filtered)
            }
        }
    }

    private class DistanceComparator : Comparator<RadarPoi> {
        override fun compare(first: RadarPoi, second: RadarPoi): Int {
            // compareValues orders a null distance before any value.
            return compareValues(first.distance, second.distance)
        }
    }

    /**
     * Returns true when the radar should be dropped; as a side effect, it fills in radar.distance
     * (metres, truncated) and radar.angle.
     */
    private fun ignoreRadar(radar: RadarPoi): Boolean {
        val radarLocation = Location("gps").apply {
            setLatitude(radar.y)
            longitude = radar.x
        }

        radar.distance = lastLocation?.let { radarLocation.distanceTo(it).toInt() }
        radar.angle = bearingTo(radar, lastLocation!!)

        // radars within 1.5 km are kept only when within 45 degrees of the heading,
        // farther ones are always kept
        return if (radar.distance!! <= 1500) {
            // Example: with an angle of 10 and a bearing of 350, (10-350+360)%360=20, which is
            // under 45, so the radar is kept. With an angle of 200 and a bearing of 10, the checks
            // give 190 and 170, so a radar within 1500 m is dropped.
            val lastBearing = lastLocation!!.bearing
            !((radar.angle!! - lastBearing + 360) % 360 < 45 || (lastBearing - radar.angle!! + 360) % 360 < 45)
        } else {
            false
        }
    }

    // Planar angle in degrees from the current location towards the radar
    private fun bearingTo(radar: RadarPoi, currentlocation: Location): Int {
        val radarLongitude = radar.x
        val longitudeDiff = radarLongitude - currentlocation.longitude
        val radarLatitude = radar.y
        val latitudeDiff = radarLatitude - currentlocation.latitude
        // atan2(dLon, dLat) puts 0 at north and 90 at east. A radar due west gives -90, which
        // becomes (-90+360)%360=270. Degrees of longitude are not scaled by latitude.
        val angle = Math.atan2(longitudeDiff, latitudeDiff)
        return (Math.toDegrees(angle).toInt() + 360) % 360
    }

    /**
     * Returns at most the 20 closest radars that were kept; in that case the result is a subList
     * view of the sorted list.
     */
    private fun filterRadars(nearestRadars: MutableList<RadarPoi>): List<RadarPoi> {
        val filtered = mutableListOf<RadarPoi>()

        for (radar in nearestRadars) {
            if (!ignoreRadar(radar)) {
                filtered.add(radar)
            }
        }

        if (filtered.size > 1) {
            filtered.sortWith(DistanceComparator())
        }

        if (filtered.size > 20) {
            return filtered.subList(0, 20)
        }

        return filtered
    }
}
