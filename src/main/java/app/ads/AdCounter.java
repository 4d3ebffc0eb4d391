/*
 * Keeps process-wide static counters with no synchronization. They start at zero, except the
 * baseline at -1, and are lost when the process ends. incrementDisplayCount advances both the
 * resettable display count and the total, while reset leaves the total and the baseline alone.
 */
package app.ads;

/**
 * Interstitial counters for this process: menu clicks, shows since the last reset, shows in total,
 * and the paywall baseline (negative while unset).
 */
public final class AdCounter {
    private static long clickCount;
    private static int displayCount;
    private static int interstitialCount;
    private static int baselineCount = -1;

    private AdCounter() {
    }

    public static long getClickCount() {
        return clickCount;
    }

    public static long incrementClickCount() {
        return ++clickCount;
    }

    /** A qualifying click whose interstitial could not show gives its turn to the next click. */
    public static void onShowFailed() {
        // This undoes one increment: with clicks at 3 after a failed show, the count returns to 2,
        // so the next click makes 3 again.
        clickCount--;
    }

    public static int getDisplayCount() {
        return displayCount;
    }

    public static void incrementDisplayCount() {
        displayCount++;
        interstitialCount++;
    }

    public static int getInterstitialCount() {
        return interstitialCount;
    }

    public static int getBaselineCount() {
        return baselineCount;
    }

    public static void setBaselineCount(int count) {
        baselineCount = count;
    }

    /** Restarts the click frequency and the display cap. */
    public static void reset() {
        clickCount = 0;
        displayCount = 0;
    }
}
