/*
 * Walks the start screens in order and writes a screenshot of each through StartFlow.shot: the
 * splash after 600 ms, the screen the splash leads to, the main screen when onboarding came first,
 * and the location finder opened from the home. A LocationFinderServer runs on the port of the
 * app's configured API URL while the finder opens, and the finally block stops it even if a step
 * fails.
 */
package com.norvedex.android.trafficradarapp

import com.norvedex.android.trafficradarapp.onboarding.OnboardingActivity
import locationfinder.LocationFinderServer
import org.robolectric.RuntimeEnvironment
import java.net.URI
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): starts the app from the manifest's launcher activity, lets the splash
 * run to its end on the stand-ins, and writes target/shots/<Activity>.png of each screen it
 * reaches: the splash, the onboarding (paged to its end and finished), the main screen, then the
 * location finder from the home's button, with its server started on the app's setting.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartShots {
    @Test
    fun shots() {
        val splash = StartFlow.launch()
        StartFlow.run(600)
        StartFlow.shot(splash)
        // Together, 600 and 5000 ms give the splash time to run to its end and start the next
        // screen.
        StartFlow.run(5000)
        var screen = StartFlow.start(StartFlow.next(splash)!!)
        StartFlow.run(1500)
        StartFlow.shot(screen)
        if (screen is OnboardingActivity) {
            val next = screen.findViewById<android.view.View>(R.id.cvNextButtonWrapper)!!
            repeat(2) { next.performClick(); StartFlow.run(1500) }
            StartFlow.run(31000)
            next.performClick()
            StartFlow.run(500)
            screen = StartFlow.start(StartFlow.next(screen)!!)
            StartFlow.run(1000)
            StartFlow.shot(screen)
        }
        val app = RuntimeEnvironment.getApplication()
        // The port is taken from the URI in mn_lf_api_base_url, so the app's requests to that base
        // URL reach this local server.
        val server = LocationFinderServer.start(URI(app.getString(R.string.mn_lf_api_base_url)).port)
        try {
            screen.findViewById<android.view.View>(R.id.btnLocationFinder)!!.performClick()
            StartFlow.run(1000)
            val finder = StartFlow.start(StartFlow.next(screen)!!)
            StartFlow.run(2000)
            StartFlow.shot(finder)
        } finally {
            server.stop()
        }
    }
}
