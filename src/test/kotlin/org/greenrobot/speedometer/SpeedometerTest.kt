/*
 * Drives SpeedometerActivity, opened through SpeedometerModule.openSpeedometer from a plain host
 * activity, with simulated GPS fixes at one point and 850 m altitude where only the speed changes.
 * The tests check the speed and altitude text and unit, the red text and timed alert over a limit
 * (vibration, and a media player read by reflection), the reset button, and that unit and switch
 * settings survive a recreate. Timed behaviour is reached by advancing the main looper clock with
 * idle(seconds).
 */
package org.greenrobot.speedometer

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.location.LocationManager
import android.media.MediaPlayer
import android.os.Looper
import android.os.SystemClock
import android.os.Vibrator
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import com.shawnlin.numberpicker.NumberPicker
import common.R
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class SpeedometerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val red = app.getColor(R.color.mn_sm_altitude_text)
    private val normal = app.getColor(R.color.mn_sm_text_bold)

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Without media info, ShadowMediaPlayer fails setDataSource. Here every data source gets
        // 100 ms of media and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
    }

    /** SpeedometerModule.openSpeedometer from a host screen, as the home's speedometer button does. */
    private fun openSpeedometer(): ActivityController<SpeedometerActivity> {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SpeedometerModule.openSpeedometer(host)
        // The host only records the started intent, so the activity is built from that intent and
        // set up through resume.
        val controller = Robolectric.buildActivity(SpeedometerActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        idle()
        return controller
    }

    /**
     * With the default 0, only tasks due now run. A positive value advances the clock by that many
     * seconds and runs whatever falls due.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun drive(metresPerSecond: Float) {
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 39.9; longitude = 32.8; altitude = 850.0; speed = metresPerSecond
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        idle()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!

    /** The user turns the picker to [limit] and taps Start. */
    private fun startLimit(activity: Activity, limit: Int) {
        val picker = activity.findViewById<NumberPicker>(R.id.numberPicker)!!
        // Calls the framework picker's private setValueInternal with notify set to true, which,
        // unlike setValue, fires the value-change listener as a user scroll would.
        android.widget.NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(picker, limit, true)
        activity.text(R.id.startButton).performClick()
        idle()
    }

    @Test
    fun showsTheSpeedAndAltitudeInTheChosenUnit() {
        val activity = openSpeedometer().get()
        drive(10f)
        // 10 m/s × 3.6 = 36 km/h, printed with two decimals, while the altitude keeps one.
        assertEquals("36.00", activity.text(R.id.speedText).text.toString())
        assertEquals("km/h", activity.text(R.id.speedUnitText).text.toString())
        assertEquals("850.0", activity.text(R.id.altitudeText).text.toString())

        activity.findViewById<View>(R.id.settingsButton)!!.performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).findViewById<LinearLayout>(R.id.mileLayout)!!.performClick()
        // Picking miles in the settings dialog takes effect on the next fix: 10 m/s × 2.23694 ≈
        // 22.369, shown as 22.37.
        drive(10f)
        assertEquals("22.37", activity.text(R.id.speedText).text.toString())
        assertEquals("mph", activity.text(R.id.speedUnitText).text.toString())
    }

    @Test
    fun overTheStartedLimitTheSpeedTurnsRedAndTheAlertRunsUntilBelow() {
        val activity = openSpeedometer().get()
        startLimit(activity, 50)
        drive(20f) // 72 km/h
        assertEquals(red, activity.text(R.id.speedText).currentTextColor)
        assertEquals("Slow down!", activity.text(R.id.resetButton).text.toString())

        // One second of looper time lets the timed alert run before vibration and sound are
        // checked.
        idle(1)
        val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        assertTrue(shadowOf(vibrator).isVibrating)
        val player = HomeFragment::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }
            .get(activity.supportFragmentManager.findFragmentById(R.id.speedometerFragment)) as MediaPlayer
        assertTrue(player.isPlaying)

        // 5 m/s is 18 km/h, under the limit of 50, so the text colour and button label go back at
        // once.
        drive(5f) // 18 km/h
        assertEquals(normal, activity.text(R.id.speedText).currentTextColor)
        assertEquals("Tap to reset", activity.text(R.id.resetButton).text.toString())
        // Four more seconds let the alert wind down. The reset button's background is then the
        // ARGB value the test names blue.
        idle(4)
        assertFalse(shadowOf(vibrator).isVibrating)
        val blue = 0xFF1E88E5.toInt()
        assertEquals(blue, (activity.text(R.id.resetButton).background as GradientDrawable).color!!.defaultColor)
    }

    @Test
    fun resetTurnsTheLimitOff() {
        val activity = openSpeedometer().get()
        startLimit(activity, 50)
        activity.text(R.id.resetButton).performClick()
        idle()
        // INVISIBLE, unlike GONE, keeps the hidden reset button's space in the layout.
        assertEquals(View.VISIBLE, activity.text(R.id.startButton).visibility)
        assertEquals(View.INVISIBLE, activity.text(R.id.resetButton).visibility)

        // 72 km/h with no limit set leaves the text in its normal colour.
        drive(20f)
        assertEquals(normal, activity.text(R.id.speedText).currentTextColor)
    }

    @Test
    fun settingsSurviveARestartOfTheScreen() {
        val controller = openSpeedometer()
        controller.get().findViewById<View>(R.id.settingsButton)!!.performClick()
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<LinearLayout>(R.id.meterLayout)!!.performClick()
        dialog.findViewById<SwitchCompat>(R.id.vibrationSwitch)!!.performClick()
        dialog.findViewById<View>(R.id.closeIV)!!.performClick()

        // recreate destroys and rebuilds the activity, so the unit and switch states must come
        // back from saved state or stored settings.
        controller.recreate()
        idle()
        val activity = controller.get()
        assertEquals("m/s", activity.text(R.id.speedUnitText).text.toString())
        activity.findViewById<View>(R.id.settingsButton)!!.performClick()
        val again = ShadowAlertDialog.getLatestDialog() as AlertDialog
        // One click turned vibration off, so it was on before. Sound was never touched and stays
        // on.
        assertFalse(again.findViewById<SwitchCompat>(R.id.vibrationSwitch)!!.isChecked)
        assertTrue(again.findViewById<SwitchCompat>(R.id.soundSwitch)!!.isChecked)
    }
}
