package org.greenrobot.rate;

import androidx.annotation.Keep;

import ratecounter.RateCounters;

@Keep
public class RateCounterHelper {
    public static void resetCounters() {
        RateCounters.reset();
    }
}
