package org.greenrobot.radar

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.media.MediaPlayer
import android.os.Looper
import android.os.SystemClock
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.norvedex.android.trafficradarapp.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

/** The radar module from the home's buttons (RadarModule.open / openHud), fed location fixes; radars from the shipped database. */
@RunWith(RobolectricTestRunner::class)
class RadarModuleTest {
    private val app = RuntimeEnvironment.getApplication()
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private lateinit var service: RadarService

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // Android's side of the service: created, bound (the binder goes to whoever binds) and started.
        service = Robolectric.buildService(RadarService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, RadarService::class.java), service.onBind(null))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A fix heading north at [speed] m/s, given to the service, started anew unless [started]. */
    private fun feedFix(lat: Double, lon: Double, speed: Float, started: Boolean = false) {
        if (!started) service.onStartCommand(Intent(app, RadarService::class.java), 0, 1)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lon; this.speed = speed; bearing = 0f; time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        idle()
    }

    /** Home's radar button → RadarActivity → Go → the radar list. */
    private fun openRadarList(): Pair<FragmentActivity, RadarListFragment> {
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RadarModule.open(home)
        val started = shadowOf(home).nextStartedActivity
        val activity = Robolectric.buildActivity(RadarActivity::class.java, started).setup().get()
        idle()
        activity.findViewById<android.view.View>(R.id.buttonGo)!!.performClick()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_radar_content) as NavHostFragment
        return activity to host.childFragmentManager.primaryNavigationFragment as RadarListFragment
    }

    private fun FragmentActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun RadarListFragment.alert(): MediaPlayer =
        RadarListFragment::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(this) as MediaPlayer

    private fun distance(lat: Double, lon: Double, radarLat: Double, radarLon: Double): Int {
        val out = FloatArray(1)
        Location.distanceBetween(radarLat, radarLon, lat, lon, out)
        return out[0].toInt()
    }

    @Test
    fun radarListShowsSpeedAndTheNearestRadarsDistanceAndLimit() {
        val (activity, list) = openRadarList()
        feedFix(39.9188, 32.8541, 10f)
        assertEquals("36", activity.text(R.id.speedTV))
        assertEquals(distance(39.9188, 32.8541, 39.9248, 32.8541).toString(), activity.text(R.id.firstRadarDistance))
        assertEquals("50", activity.text(R.id.speedLimitTV))
        assertEquals(6, activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.radarListRecyclerView)!!.adapter!!.itemCount)
        assertFalse("no alert 667 m away", list.alert().isPlaying)
    }

    @Test
    fun theListFollowsEachFixAfterTheFirst() {
        val (activity, _) = openRadarList()
        feedFix(39.9188, 32.8541, 10f)
        // A second on, past the service's update interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        feedFix(39.9208, 32.8541, 15f, started = true)
        assertEquals("54", activity.text(R.id.speedTV))
        assertEquals(distance(39.9208, 32.8541, 39.9248, 32.8541).toString(), activity.text(R.id.firstRadarDistance))
    }

    @Test
    fun alertPlaysWhenTheNearestRadarIsCloserThan600() {
        val (activity, list) = openRadarList()
        feedFix(39.9208, 32.8541, 15f)
        assertEquals(distance(39.9208, 32.8541, 39.9248, 32.8541).toString(), activity.text(R.id.firstRadarDistance))
        assertTrue(list.alert().isPlaying)
    }

    @Test
    fun switchingToMilesConvertsTheShownSpeed() {
        val (activity, _) = openRadarList()
        feedFix(39.9188, 32.8541, 10f)
        activity.findViewById<android.view.View>(R.id.icSettings)!!.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.milTv)!!.performClick()
        assertEquals(app.getString(R.string.mn_rdr_mph), activity.text(R.id.speedUnitTv))
        assertEquals("22.37", activity.text(R.id.speedTV))
    }

    @Test
    fun hudShowsSpeedAndTheNearestRadarAndFlips() {
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RadarModule.openHud(home, 1)
        val screen = Robolectric.buildActivity(HUDActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val hud = screen.get()
        idle()
        feedFix(39.9208, 32.8541, 20f)
        assertEquals("72", hud.text(R.id.speedTV))
        assertEquals("50", hud.text(R.id.radarSpeedLimit))
        assertEquals("0.4", hud.text(R.id.distanceToRadar))
        val container = hud.findViewById<android.view.View>(R.id.container)!!
        assertEquals(-1f, container.scaleY)
        hud.findViewById<android.view.View>(R.id.icReverse)!!.performClick()
        assertEquals(1f, container.scaleY)
        hud.findViewById<android.view.View>(R.id.icClose)!!.performClick()
        assertTrue(hud.isFinishing)
        screen.pause().stop().destroy()
        assertTrue("the closed HUD leaves no binding to the service", shadowOf(app).boundServiceConnections.isEmpty())
    }
}
