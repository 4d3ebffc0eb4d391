/*
 * Holds a process-wide DrivingInstructorModule in a companion field. configure stores the
 * application and the two ad components. requireInstance returns the stored module, or throws
 * IllegalStateException with a message if configure has not run. launch starts
 * DrivingInstructorActivity.
 */
package org.greenrobot.drivinginstructor

import android.app.Application
import android.content.Context
import android.content.Intent
import app.ads.AdShowRequest
import app.ads.BannerLoader

class DrivingInstructorModule(
    val application: Application,
    val interstitialModule: AdShowRequest,
    val nativeModule: BannerLoader,
) {
    companion object {
        /**
         * Each configure call replaces the stored instance.
         */
        var instance: DrivingInstructorModule? = null

        fun configure(
            app: Application,
            moduleInters: AdShowRequest,
            moduleNative: BannerLoader,
        ) {
            instance = DrivingInstructorModule(
                app,
                moduleInters,
                moduleNative,
            )
        }

        fun requireInstance(): DrivingInstructorModule {
            return checkNotNull(instance) {
                "DrivingInstructorModule is not configured"
            }
        }

        fun launch(context: Context) {
            context.startActivity(Intent(context, DrivingInstructorActivity::class.java))
        }
    }
}
