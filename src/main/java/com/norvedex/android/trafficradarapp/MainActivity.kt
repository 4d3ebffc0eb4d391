/*
 * The single activity. onCreate sets up the layout, the interstitial loader, the rewarded-ad
 * source and a back handler that steps through home's drawer states before asking to leave. Its
 * screens call back into it for connectivity gating and for one ad step per action. The only state
 * it keeps is isLeftMenuOpen, which changes only through setLeftMenuOpen.
 */
package com.norvedex.android.trafficradarapp

import android.net.ConnectivityManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import app.ads.RewardedAd
import app.viewmodel.SharedViewModel
import applovin.RewardedAdLoader
import com.norvedex.android.trafficradarapp.fragment.HomeFragment
import exitdialog.LeaveConfirmDialog

/**
 * The main screen: hosts the navigation graph (home, satellite, fuel, nearby) and the gate and ad
 * steps that its screens run their actions through.
 */
class MainActivity : AppCompatActivity() {

    /** True while the home side menu shows its settings part; back then restores the menu. */
    var isLeftMenuOpen = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, because the back handler looks up nav_host_fragment in it.
        setContentView(R.layout.activity_main)
        // Loads the interstitial that the steps below show.
        InterstitialAds30s.getOrCreateLoader(this)
        // The rewarded ad that the satellite map offers for its zoom unlock.
        viewModels<SharedViewModel>().value.rewardedAdSource =
            { RewardedAd(this, RewardedAdLoader("rewarded", "applovin_rewarded_id")) }
        // Back on the home: the drawer's settings part goes back to the menu list, an open drawer
        // closes, else the user is asked to leave. Back on the other screens goes back in the graph.
        onBackPressedDispatcher.addCallback(this) {
            val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            // The primary navigation fragment is the destination on screen. Any destination other
            // than HomeFragment yields null here.
            val home = host.childFragmentManager.primaryNavigationFragment as? HomeFragment
            // While this callback is active, back never finishes the activity directly; leaving
            // goes through LeaveConfirmDialog.
            when {
                home == null -> host.navController.popBackStack()
                // This case must come before the plain drawer check. Otherwise back would close
                // the drawer while the settings part is still flagged as open.
                home.isDrawerOpen && isLeftMenuOpen -> home.restoreMenuState()
                home.isDrawerOpen -> home.closeDrawer()
                else -> LeaveConfirmDialog().show(supportFragmentManager, "LeaveConfirmDialog")
            }
        }
    }

    fun setLeftMenuOpen(open: Boolean) {
        isLeftMenuOpen = open
    }

    /** The gate: the features behind it need the network. */
    @Suppress("DEPRECATION")
    fun isGateOpen(): Boolean =
        getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo?.isConnected == true

    fun onGateClosed() {
        Toast.makeText(this, R.string.main_no_connection, Toast.LENGTH_SHORT).show()
    }

    /**
     * Connectivity is checked at call time. A missing ConnectivityManager or no active network
     * counts as closed, and then only the toast shows: block is dropped, not queued.
     */
    fun runGated(block: () -> Unit) {
        if (isGateOpen()) block() else onGateClosed()
    }

    /** The home screen's interstitial, then [block]. */
    fun runGatedHome(block: () -> Unit) {
        // Unlike runGated, this does not consult isGateOpen; block waits only on the ad step.
        InterstitialAds30s.show("home_inters", this, "all_inters_enabled", null) { block() }
    }

    /** The ad step before a screen's action (the fuel calculator's cost): then runs [block]. */
    fun showAdThen(block: () -> Unit) {
        // Each ad step passes its own first argument and the same "all_inters_enabled" key. block
        // runs only from show's completion lambda.
        InterstitialAds30s.show("fuel_calculate", this, "all_inters_enabled", null) { block() }
    }

    /** The ad step before an in-graph navigation (nearby category to its map): then runs [block]. */
    fun runNavigation(block: () -> Unit) {
        InterstitialAds30s.show("nearby_place", this, "all_inters_enabled", null) { block() }
    }

    /** The ad step before a walkthrough page turn (info pages): then runs [block]. */
    fun runAction(block: () -> Unit) {
        InterstitialAds30s.show("info_next", this, "all_inters_enabled", null) { block() }
    }

    /** The exit interstitial, then [onDone] (the exit dialog closes and the app finishes). */
    fun handleLeave(onDone: () -> Unit) {
        InterstitialAds30s.show("exit_inters", this, "all_inters_enabled", null) { onDone() }
    }
}
