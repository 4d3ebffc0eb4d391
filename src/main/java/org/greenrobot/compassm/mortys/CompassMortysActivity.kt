/*
 * Hosts the compass screen in a portrait, edge-to-edge activity and replaces the default back
 * behaviour: each back press is logged to Firebase Analytics and then toggles a popup held by
 * CompassModule. The activity finishes only when CompassModule holds no such popup.
 */
package org.greenrobot.compassm.mortys

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import app.ads.ActivityUtils
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import org.greenrobot.compassm.CompassModule
import ui.CompassMortysBinding

class CompassMortysActivity : AppCompatActivity() {
    private lateinit var binding: CompassMortysBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = CompassMortysBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActivityUtils.setPortraitOrientation(this)

        // Register back handler
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Firebase.analytics.logEvent("compass_back", null)
                // Example: if the popup is not yet added, the first press shows it with the tag
                // popup_dialog, and the next press dismisses it. In this case the activity never
                // finishes.
                CompassModule.requireInstance().fragmentManager?.let {
                    if (it.isAdded) {
                        it.dismiss()
                    } else {
                        it.show(supportFragmentManager, "popup_dialog")
                    }
                } ?: finish()
            }
        })
    }
}
