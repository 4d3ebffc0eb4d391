package org.greenrobot.checkcommon

import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import org.greenrobot.checkcommon.databinding.ActivityChargeOptimizeBinding
import extensions.bottomInset
import extensions.applyInsets
import extensions.setPaddingBottom
import extensions.setPaddingTop
import extensions.topInset

/**
 * Shared host for the check screens. Subclasses give screenName for event names, and
 * showInterstitialThen must call cb, or the flow never moves on.
 */
abstract class ChargeOptimizeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityChargeOptimizeBinding
    protected val bannerContainer: LinearLayout get() = binding.bannerContainer

    abstract val screenName: String

    abstract fun showInterstitialThen(cb: () -> Unit)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityChargeOptimizeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindowInsets()
        // For example, screenName "check_charge" logs "check_charge_activity_displayed".
        Firebase.analytics.logEvent("${screenName}_activity_displayed", null)
    }

    // Keeps the content clear of the system bars
    private fun setupWindowInsets() {
        binding.root.applyInsets { v, insets ->
            v.setPaddingTop(insets.topInset())
            v.setPaddingBottom(insets.bottomInset())
        }
    }
}
