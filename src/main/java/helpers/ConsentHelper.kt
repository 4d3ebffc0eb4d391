/*
 * Sets the privacy row's visibility from the consent status and makes a tap open the privacy
 * options form.
 */
package helpers

import android.app.Activity
import android.view.View
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus
import com.google.android.ump.UserMessagingPlatform
import extensions.setOnClick

/** The side menu's privacy row: shown only where the consent platform asks for a privacy-options entry. */
object ConsentHelper {
    fun bindConsentView(activity: Activity, view: View) {
        val info = UserMessagingPlatform.getConsentInformation(activity)
        // The status is read once, at bind time; a later change shows up only when the view is
        // bound again.
        view.visibility =
            if (info.privacyOptionsRequirementStatus == PrivacyOptionsRequirementStatus.REQUIRED) View.VISIBLE else View.GONE
        view.setOnClick { UserMessagingPlatform.showPrivacyOptionsForm(activity) {} }
    }
}
