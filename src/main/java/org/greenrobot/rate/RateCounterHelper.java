/*
 * Static entry point, kept from code shrinking, that calls clearAll on RateEventCounter.INSTANCE.
 */
package org.greenrobot.rate;

import androidx.annotation.Keep;

import app.rate.RateEventCounter;

@Keep
public class RateCounterHelper {
    public static void resetCounters() {
        RateEventCounter.INSTANCE.clearAll();
    }
}
