/*
 * Process-wide holder for the Application and the interstitial AdShowRequest that the update-data
 * button uses, plus a helper that shows UpdateDataDialog. configure must run before
 * requireInstance, which otherwise throws IllegalStateException. Calling configure again replaces
 * the stored instance.
 */
package org.greenrobot.update_data

import android.app.Application

import androidx.fragment.app.FragmentActivity

import app.ads.AdShowRequest

class UpdateDataModule private constructor(
    val application: Application,
    val moduleInters: AdShowRequest
) {

    companion object {

        private var instance: UpdateDataModule? = null

        fun configure(application: Application, moduleInters: AdShowRequest) {
            instance = UpdateDataModule(application, moduleInters)
        }

        fun requireInstance(): UpdateDataModule {
            return instance ?: error("UpdateDataModule is not configured")
        }

        /**
         * A null activity is a no-op. Without a theme id the dialog's no-argument constructor is
         * used, otherwise newInstance gets the theme.
         */
        fun showDialog(activity: FragmentActivity?, tag: String, themeResId: Int? = null) {
            activity ?: return
            if (themeResId == null) {
                UpdateDataDialog().show(activity.supportFragmentManager, tag)
            } else {
                UpdateDataDialog.newInstance(themeResId).show(activity.supportFragmentManager, tag)
            }

        }
    }

}
