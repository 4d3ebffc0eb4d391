package org.greenrobot.radarmap

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.media.MediaPlayer
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.ads.RewardedAd
import applovin.RewardedAdLoader
import com.norvedex.android.trafficradarapp.R
import org.greenrobot.radarmap.ui.MortysHomeFragment
import org.greenrobot.radarmap.ui.RewardedAdDialog
import org.greenrobot.radarmap.util.RadarService
import org.greenrobot.tikimaplibre.TikiMapLibreView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.geometry.LatLng
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Locale

/** The radar map opened through RadarMapModule.openRadarMap, fed location fixes; radars from the shipped database. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RadarMapTest.StreetGeocoder::class])
class RadarMapTest {
    /** The device's reverse geocoder: names the street of a point as "<lat> N <lon> E". */
    @Implements(Geocoder::class)
    class StreetGeocoder {
        @Implementation
        fun getFromLocation(lat: Double, lon: Double, max: Int, listener: Geocoder.GeocodeListener) {
            val answer = { listener.onGeocode(listOf(Address(Locale.US).apply { setAddressLine(0, street(lat, lon)) })) }
            held?.add(answer) ?: answer()
        }

        companion object {
            /** While set, the answers wait here until the test gives them. */
            var held: MutableList<() -> Unit>? = null

            fun street(lat: Double, lon: Double) = String.format(Locale.US, "%.4f N %.4f E", lat, lon)
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private lateinit var service: RadarService
    private lateinit var activity: RadarMapActivity
    private lateinit var screen: MortysHomeFragment

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        service = Robolectric.buildService(RadarService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, RadarService::class.java), service.onBind(null))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(launchIntent: Intent?, rewarded: Boolean) {
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val ad = if (rewarded) RewardedAd(caller, RewardedAdLoader("rewarded", "applovin_rewarded_id")) else null
        RadarMapModule.openRadarMap(caller, launchIntent, null, ad, false)
        activity = Robolectric.buildActivity(RadarMapActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        screen = host.childFragmentManager.primaryNavigationFragment as MortysHomeFragment
        service.onStartCommand(Intent(app, RadarService::class.java), 0, 1)
    }

    private fun fix(lat: Double, lon: Double, speed: Float) {
        // Fixes come at most every 500 ms (the service's update interval).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lon; this.speed = speed; bearing = 0f; time = SystemClock.elapsedRealtime()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        idle()
    }

    private fun map() = activity.findViewById<TikiMapLibreView>(R.id.map)!!

    @Suppress("UNCHECKED_CAST")
    private fun markers() = (TikiMapLibreView::class.java.getDeclaredField("markers").apply { isAccessible = true }.get(map()) as Map<String, *>).keys

    private fun row(position: Int): View {
        val list = activity.findViewById<RecyclerView>(R.id.radarListRecyclerView)!!
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return (list.findViewHolderForAdapterPosition(position)
            ?: error("row $position: ${list.childCount} rows of ${list.adapter?.itemCount}, list ${list.height} px")).itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun alert() = MortysHomeFragment::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(screen) as MediaPlayer

    @Test
    fun mapFollowsTheUserAndListsNearbyRadarsWithAddressesAndTheFarOnesLocked() {
        open(Intent("go_pro"), rewarded = true)
        fix(39.9208, 32.8541, 0f)
        assertEquals(LatLng(39.9208, 32.8541), map().mapCenter)
        assertEquals(7, activity.findViewById<RecyclerView>(R.id.radarListRecyclerView)!!.adapter!!.itemCount)
        assertEquals(setOf("user_location", "radar_0", "radar_1", "radar_2", "radar_3", "radar_4"), markers())
        assertEquals(StreetGeocoder.street(39.9248, 32.8541), row(0).text(R.id.radarAdressDetailTv))
        val far = row(5)
        assertEquals(View.VISIBLE, far.findViewById<View>(R.id.lockedOverlay)!!.visibility)
        assertEquals("xxxxxxx x xxxxxxx x", far.text(R.id.lockedAddressPlaceholder))
        assertEquals("50", activity.findViewById<TextView>(R.id.speedLimitTv)!!.text.toString())
        fix(39.9218, 32.8541, 0f)
        assertEquals(LatLng(39.9218, 32.8541), map().mapCenter)
    }

    @Test
    fun aRowKeepsItsRadarsAddressWhenAnEarlierAnswerComesLate() {
        open(null, rewarded = false)
        val answers = mutableListOf<() -> Unit>()
        StreetGeocoder.held = answers
        fix(39.9208, 32.8541, 0f)
        fix(39.9900, 32.8700, 0f)
        StreetGeocoder.held = null
        // The answers for the second fix's rows come first, those for the first fix's after them.
        answers.reversed().forEach { it() }
        idle()
        assertEquals(StreetGeocoder.street(39.9900, 32.8700), row(0).text(R.id.radarAdressDetailTv))
    }

    @Test
    fun overTheLimitTheWarningShowsAndTheAlertPlaysOnce() {
        open(null, rewarded = false)
        fix(39.9208, 32.8541, 10f)
        fix(39.9210, 32.8541, 20f)
        assertEquals("72", activity.findViewById<TextView>(R.id.yourSpeedTv)!!.text.toString())
        assertEquals(app.getString(R.string.mn_rm_slow_down), activity.findViewById<TextView>(R.id.speedDescTv)!!.text.toString())
        assertTrue(alert().isPlaying)
        alert().pause()
        fix(39.9212, 32.8541, 21f)
        assertFalse("still over the limit: no second alert", alert().isPlaying)
        fix(39.9214, 32.8541, 10f)
        assertEquals(app.getString(R.string.mn_rm_your_speed), activity.findViewById<TextView>(R.id.speedDescTv)!!.text.toString())
        fix(39.9216, 32.8541, 20f)
        assertTrue("a new crossing plays again", alert().isPlaying)
    }

    private fun openDialogOnTheFarRadar(): RewardedAdDialog {
        fix(39.9208, 32.8541, 0f)
        row(5).performClick()
        idle()
        return screen.childFragmentManager.findFragmentByTag("rewarded_ad_dialog") as RewardedAdDialog
    }

    @Test
    fun goProWithResultOkUnlocksTheList() {
        val pro = Intent("go_pro")
        open(pro, rewarded = true)
        val dialog = openDialogOnTheFarRadar()
        dialog.requireView().findViewById<View>(R.id.btnGoPro)!!.performClick()
        idle()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals("go_pro", request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        idle()
        assertTrue(RadarMapModule.requireInstance().adsEnabled)
        assertEquals(View.GONE, row(5).findViewById<View>(R.id.lockedOverlay)!!.visibility)
        assertEquals(StreetGeocoder.street(39.9900, 32.8700), row(5).text(R.id.radarAdressDetailTv))
        assertTrue(markers().containsAll(listOf("radar_5", "radar_6")))
        assertEquals(app.getString(R.string.mn_rm_radars_unlocked), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun rewardedAdOnTheNoFillStandInLeavesTheListLocked() {
        open(null, rewarded = true)
        val dialog = openDialogOnTheFarRadar()
        val watch = dialog.requireView().findViewById<View>(R.id.btnWatchAd)!!
        assertFalse("no ad loaded", watch.isEnabled)
        watch.performClick()
        idle()
        assertNotNull(screen.childFragmentManager.findFragmentByTag("rewarded_ad_dialog"))
        assertEquals(View.VISIBLE, row(5).findViewById<View>(R.id.lockedOverlay)!!.visibility)
        assertFalse(markers().contains("radar_5"))
    }
}
