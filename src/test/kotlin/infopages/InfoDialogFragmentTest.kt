/*
 * Walks the radar info pages shown by InfoDialogFragment. The dialog is shown under a tag, and
 * each click on the next button is followed by running the looper. The test then checks the pager
 * position, the button label, the dismiss callback count and the logged analytics events. On the
 * last page the same next button closes the dialog, so the callback fires once and the tag no
 * longer resolves.
 */
package infopages

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.norvedex.android.trafficradarapp.MainActivity
import com.norvedex.android.trafficradarapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InfoDialogFragmentTest {

    @Test
    fun walkthroughPagesThroughAndCallsItsDismissCallback() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Counting calls instead of setting a flag means a second dismiss callback would show up
        // as 2.
        var dismissed = 0
        InfoDialogFragment.newInstance(InfoPageProvider.getRadarPages(activity)).apply {
            setOnDismissCallback { dismissed++ }
        }.show(activity.supportFragmentManager, "info")
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("info") as InfoDialogFragment
        val view = dialog.requireView()
        val pager = view.requireViewById<ViewPager2>(R.id.infoViewPager)
        val button = view.requireViewById<TextView>(R.id.tutButtonText)
        assertEquals("Understood", button.text.toString())

        view.requireViewById<View>(R.id.nextButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)
        assertEquals("Let's get started", button.text.toString())
        // On the first click the pager only advances; the callback has not run yet.
        assertEquals(0, dismissed)

        view.requireViewById<View>(R.id.nextButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, dismissed)
        assertNull(activity.supportFragmentManager.findFragmentByTag("info"))
        // Only the event names (the first element of each pair) are compared; containsAll ignores
        // order and any extra events.
        val events = Firebase.analytics.loggedEvents.map { it.first }
        assertTrue(events.containsAll(listOf("info_radar_page_1", "info_radar_page_2")))
    }
}
