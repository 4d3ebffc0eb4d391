/*
 * Checks the exit confirmation sheet that MainActivity shows on back. backToSheet presses back,
 * runs the looper and returns the view of the LeaveConfirmDialog found by its tag. Stay must
 * remove the sheet without finishing the activity. Leave must first show the
 * ExitExtraDialogFragment and finish only after more looper time passes.
 */
package exitdialog

import android.os.Looper
import android.view.View
import com.norvedex.android.trafficradarapp.MainActivity
import com.norvedex.android.trafficradarapp.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LeaveConfirmDialogTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets a freshly set-up
     * activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun backToSheet(): View {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("LeaveConfirmDialog") as LeaveConfirmDialog
        return sheet.requireView()
    }

    @Test
    fun stayClosesTheSheet() {
        backToSheet().requireViewById<View>(R.id.btnStay).performClick()
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("LeaveConfirmDialog"))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun leaveFinishesThroughTheExtraPage() {
        backToSheet().requireViewById<View>(R.id.btnLeave).performClick()
        // At 500 ms the extra page is shown but the activity is not finishing yet; only after 3000
        // ms of looper time in total does it finish.
        idle(500)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("ExitExtraDialogFragment"))
        assertFalse(activity.isFinishing)
        idle(2500)
        assertTrue(activity.isFinishing)
    }
}
