/*
 * Tests the fuel calculator's arithmetic and messages on a MainActivity built directly, without
 * the splash. Distance and average consumption fill in the volume, and a price then gives the
 * cost. The unit pop-ups switch to miles, mpg (US) and US gallons, and an empty price leaves the
 * button as it was. The helpers type into fields, read text and tap views, and idle the main
 * looper after each tap.
 */
package com.norvedex.android.trafficradarapp.fragment.fuel

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.norvedex.android.trafficradarapp.MainActivity
import com.norvedex.android.trafficradarapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FuelCalculatorFragmentTest {

    /** MainActivity with the fuel calculator open, as its side-menu item opens it. */
    private fun openFuel(): View {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val nav = host.navController
        // With no current destination, the graph is set with the fuel calculator as its start;
        // otherwise the calculator is navigated to from the current destination.
        if (nav.currentDestination == null) {
            nav.graph = nav.navInflater.inflate(R.navigation.nav_graph).apply { setStartDestination(R.id.fuelCalculatorFragment) }
        } else {
            nav.navigate(R.id.fuelCalculatorFragment)
        }
        idle()
        // After idling, the nav host's primary fragment is the calculator, and the tests search
        // its root view.
        return host.childFragmentManager.primaryNavigationFragment!!.requireView()
    }

    /**
     * Runs every task now due on the main looper without moving the clock on.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun View.tap(id: Int) {
        findViewById<View>(id)!!.performClick()
        idle()
    }

    /** Taps a row of the unit pop-up that the last tap opened. */
    private fun tapInPopup(id: Int? = null, row: Int = 0) {
        // Robolectric keeps the most recently shown PopupWindow. Its content is measured and laid
        // out here by hand, 1080 wide and up to 1920 tall, so its RecyclerView creates rows that
        // can be clicked.
        val content = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        content.layout(0, 0, content.measuredWidth, content.measuredHeight)
        // With an id, that view is clicked; otherwise the child of the RecyclerView at row is
        // clicked, counting only the children laid out.
        val target: View? = if (id != null) content.findViewById(id)
        else content.findViewById<RecyclerView>(R.id.averageUnitsRV)!!.getChildAt(row)
        target!!.performClick()
        idle()
    }

    @Test
    fun distanceAndConsumptionGiveVolumeAndPriceGivesCost() {
        val view = openFuel()
        view.type(R.id.distanceET, "100")
        view.type(R.id.avgFuelET, "6.5")
        // A consumption of 6.5 per 100 over a distance of 100 gives 6.5, shown with two decimals.
        assertEquals("6.50", view.text(R.id.volumeET))
        view.type(R.id.fuelPriceET, "1.80")
        view.tap(R.id.calculateTV)
        // 6.5 × 1.80 = 11.70, and once the cost is calculated the button reads Reset.
        assertEquals("11.70", view.text(R.id.costTv))
        assertEquals("Reset", view.text(R.id.calculateTV))
    }

    @Test
    fun switchingToMilesMpgAndGallonsConverts() {
        val view = openFuel()
        view.type(R.id.distanceET, "100")
        view.type(R.id.avgFuelET, "25")
        view.tap(R.id.distanceUnitSelectLL)
        tapInPopup(R.id.milesTV)
        view.tap(R.id.avgFuelUnitSelectLL)
        tapInPopup(row = 2) // mpg (US)
        view.tap(R.id.volumeUnitSelectLL)
        tapInPopup(R.id.usGallonTV)
        assertEquals("mi", view.text(R.id.distanceUnitTV))
        assertEquals("mpg (US)", view.text(R.id.averageUnitTv))
        assertEquals("gal (US)", view.text(R.id.volumeUnitTv))
        // 100 miles at 25 miles per US gallon takes 4 gallons.
        assertEquals("4.00", view.text(R.id.volumeET))
    }

    @Test
    fun emptyPriceShowsTheMessageAndKeepsTheButton() {
        val view = openFuel()
        view.type(R.id.distanceET, "100")
        view.type(R.id.avgFuelET, "6.5")
        view.tap(R.id.calculateTV)
        assertEquals("Please enter the fuel price", ShadowToast.getTextOfLatestToast())
        assertEquals("Calculate", view.text(R.id.calculateTV))
        assertEquals("- - - - - - -", view.text(R.id.costTv))
    }
}
