/*
 * Walks the satellite screen opened from the home button, with location granted and GPS on. It
 * checks the first-visit info dialog and the hybrid map. It checks a pin and the camera at a
 * simulated fix, and the street-names toggle between hybrid and satellite. Last, zooming in past
 * 15 stays locked while the rewarded-ad offer has nothing to show.
 */
package com.norvedex.android.trafficradarapp.fragment

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.dialog.RewardedAdDialogFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.norvedex.android.trafficradarapp.R
import com.norvedex.android.trafficradarapp.StartFlow
import infopages.InfoDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The satellite map, opened from the home's satellite button. */
@RunWith(RobolectricTestRunner::class)
class SatelliteFragmentTest {

    @Test
    fun showsThePositionTogglesStreetNamesAndKeepsZoomPast15Locked() {
        val app = RuntimeEnvironment.getApplication()
        // Set before openMain, so they are in place when the screen first asks for location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        val main = StartFlow.openMain()
        main.findViewById<View>(R.id.satelliteLL)!!.performClick()
        StartFlow.run(500)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val screen = host.childFragmentManager.primaryNavigationFragment as SatelliteFragment
        // First visit: the satellite walkthrough.
        assertTrue(screen.childFragmentManager.findFragmentByTag("info_satellite") is InfoDialogFragment)

        var found: GoogleMap? = null
        // The callback may come later, so the looper runs for 100 ms before found is read.
        screen.requireView().findViewById<MapView>(R.id.mapView)!!.getMapAsync { found = it }
        StartFlow.run(100)
        val map = found!!
        // The map opens as hybrid: satellite imagery with street names.
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.mapType)

        // The device reports its position: a pin there, the camera on it at zoom 15.
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            // The test position with the current time; the pin and the camera are expected here,
            // at zoom 15.
            latitude = 41.0082; longitude = 28.9784; accuracy = 5f; time = System.currentTimeMillis()
        }
        // simulateLocation delivers the fix to listeners registered with the location manager for
        // GPS.
        shadowOf(lm).simulateLocation(fix)
        StartFlow.run(100)
        // Exactly one marker, placed at the fix.
        assertEquals(listOf(LatLng(41.0082, 28.9784)), map.markers.map { it.position })
        assertEquals(LatLng(41.0082, 28.9784), map.cameraPosition.target)
        assertEquals(15f, map.cameraPosition.zoom)

        // Street names off, then on again.
        val streetNames = screen.requireView().findViewById<View>(R.id.streetNamesIv)!!
        streetNames.performClick()
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.mapType)
        StartFlow.run(600)
        streetNames.performClick()
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.mapType)

        // Zooming in past 15 snaps back and offers the rewarded ad; the stand-in has none loaded, so
        // its button is off and zoom stays locked.
        screen.requireView().findViewById<View>(R.id.ivZoomIn)!!.performClick()
        StartFlow.run(300)
        // The zoom-in is undone, and the camera is back at 15.
        assertEquals(15f, map.cameraPosition.zoom)
        val offer = screen.childFragmentManager.findFragmentByTag("ZoomRewardedAdDialog") as RewardedAdDialogFragment
        val watch = offer.requireView().findViewById<View>(R.id.btnWatchAd)!!
        assertFalse(watch.isEnabled)
        watch.performClick()
        // The offer is closed with its close icon, after which the blurred backdrop is hidden.
        offer.requireView().findViewById<View>(R.id.ivClose)!!.performClick()
        StartFlow.run(300)
        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.backgroundBlurView)!!.visibility)
        StartFlow.run(600)
        // A second zoom-in, made after the offer closed, is still held at 15.
        screen.requireView().findViewById<View>(R.id.ivZoomIn)!!.performClick()
        StartFlow.run(300)
        assertEquals(15f, map.cameraPosition.zoom)
    }
}
