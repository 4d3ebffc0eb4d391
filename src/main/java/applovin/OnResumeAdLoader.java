/*
 * Variant of the app open loader for resumes. It retries unless told not to, uses a 15-second
 * default timeout under its own key, needs no foreground, and can reset counters after showing.
 */
package applovin;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.ads.AdRules;
import app.ads.AppIdResolver;

public class OnResumeAdLoader extends AppOpenAdLoader {
    public OnResumeAdLoader(String name, @NonNull String adUnitKey, boolean disableRetry) {
        super(name, adUnitKey);
        // Passing disableRetry false turns retries on, whereas the parent always turns them off.
        retryOnFailure = !disableRetry;
        timeoutConfigKey = "inters_tut_timeout";
        timeoutMillis = 15_000;
    }

    @Override
    public boolean isForegroundRequired() {
        return false;
    }

    @Override
    public String getAdUnitId() {
        return "on_resume";
    }

    @Override
    public void presentAd(String placement, Activity activity) {
        super.presentAd(placement, activity);
        // Counters are reset only when the reset_counter_after_onresume flag is enabled, and only
        // after the show call returns.
        if (AppIdResolver.isEnabled(activity, "reset_counter_after_onresume")) {
            AdRules.resetCounters();
        }
    }
}
