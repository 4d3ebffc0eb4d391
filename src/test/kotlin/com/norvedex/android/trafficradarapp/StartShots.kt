package com.norvedex.android.trafficradarapp

import com.norvedex.android.trafficradarapp.onboarding.OnboardingActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): starts the app from the manifest's launcher activity, lets the splash
 * run to its end on the stand-ins, and writes target/shots/<Activity>.png of each screen it
 * reaches: the splash, the onboarding (paged to its end and finished), then the main screen.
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
    }
}
