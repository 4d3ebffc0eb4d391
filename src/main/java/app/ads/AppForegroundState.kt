/*
 * isForeground asks ProcessLifecycleOwner, so it is true while any activity of the process is at
 * least started. requestConsent reads the UMP consent information and passes it to the ad
 * initializer's consumer when one exists. It then records canRequestAds in the LiveData and in
 * AppIdResolver before calling back.
 */
package app.ads

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.ump.UserMessagingPlatform

/** Whether the app is in the foreground, and the user's ad consent (UMP). */
object AppForegroundState {
    private val consent = MutableLiveData<Boolean>()
    val consentStatus: LiveData<Boolean> get() = consent

    fun isForeground(): Boolean =
        ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    fun hasUserConsent(): Boolean = consent.value == true

    /** Hands the consent information to the ad SDKs, then tells [callback] whether ads can be requested. */
    fun requestConsent(activity: Activity, callback: (Boolean) -> Unit) {
        val info = UserMessagingPlatform.getConsentInformation(activity)
        AdsInitializer.getInstance()?.consentInformationConsumer?.accept(info)
        val canRequestAds = info.canRequestAds()
        // setValue requires the main thread. Until the first request the value is null, so
        // hasUserConsent returns false.
        consent.value = canRequestAds
        AppIdResolver.onConsent(canRequestAds)
        callback(canRequestAds)
    }
}
