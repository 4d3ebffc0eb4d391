/*
 * Holds the compass screen's ad dependencies in one static instance that configure replaces on
 * every call. Internal code reads it through requireInstance, which throws IllegalStateException
 * until configure has run. launch opens CompassMainActivity from a given activity with a
 * slide-in-from-right transition.
 */
package org.greenrobot.compassm

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.DialogFragment
import app.ads.AdShowRequest
import app.ads.AdStyle
import app.ads.BannerLoader
import res.R

/**
 * The private constructor means instances can only be created through configure.
 */
class CompassModule private constructor(
    val moduleInters: AdShowRequest,
    val moduleNative: BannerLoader,
    val moduleBanner: AdStyle?
) {

    internal var fragmentManager: DialogFragment? = null

    companion object {

        private var instance: CompassModule? = null

        fun configure(
            moduleInters: AdShowRequest,
            moduleNative: BannerLoader,
            moduleBanner: AdStyle?
        ) {
            instance = CompassModule(
                moduleInters,
                moduleNative,
                moduleBanner
            )
        }

        internal fun requireInstance(): CompassModule {
            return instance ?: throw IllegalStateException("CompassModule is not configured")
        }

        fun launch(context: Activity) {
            context.startActivity(Intent(context, CompassMainActivity::class.java))
            // Slides the new screen in from the right, the mirror of the back transition in
            // CompassMainActivity.
            context.overridePendingTransition(
                R.anim.qw_cmn_from_right,
                R.anim.qw_cmn_to_left
            )
        }
    }


}
