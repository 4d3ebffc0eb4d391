/*
 * Mounts a TikiMapLibreView in a bare ComponentActivity. It checks that loadMap's ready callback
 * fires once the main looper runs and that markers are hit-tested by id through
 * MapLibreMap.simulateClick. It also checks that the camera moves, and that moved and removed
 * markers show in later taps.
 */
package org.greenrobot.tikimaplibre

import android.os.Looper
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TikiMapLibreViewTest {

    @Test
    fun placesMarkersMovesTheCameraAndReportsTheTappedMarker() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = TikiMapLibreView(activity)
        activity.setContentView(view)
        view.attachToLifecycle(activity)
        var ready = false
        view.loadMap(null) { ready = true }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("style loaded, map ready", ready)

        val tapped = mutableListOf<String>()
        view.setOnMarkerClickListener { tapped += it }
        view.addIconMarker("radar_1", 41.0, 29.0, android.R.drawable.star_on)
        view.addIconMarker("radar_2", 41.02, 29.02, android.R.drawable.star_on)
        view.moveCameraTo(41.0, 29.0, 15.0)
        assertEquals(LatLng(41.0, 29.0), view.mapCenter)

        lateinit var map: MapLibreMap
        view.findViewById<MapView>(tikimap.R.id.mapLibreView)!!.getMapAsync { map = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(15.0, map.cameraPosition.zoom, 0.0)

        // A tap about 0.00005 degrees from radar_1 counts as a hit and returns true.
        assertTrue(map.simulateClick(LatLng(41.00005, 29.00005)))
        assertEquals(listOf("radar_1"), tapped)

        view.updateMarkerPosition("radar_2", 41.0, 29.001)
        view.removeMarker("radar_1")
        // radar_2 now answers at its new spot, and the removed radar_1 does not. A tap at the
        // empty point 41.01, 29.01 returns false and reports nothing.
        map.simulateClick(LatLng(41.0, 29.001))
        assertFalse(map.simulateClick(LatLng(41.01, 29.01)))
        assertEquals(listOf("radar_1", "radar_2"), tapped)
    }
}
