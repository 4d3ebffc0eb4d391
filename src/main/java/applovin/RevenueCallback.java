/*
 * Receives revenue from AppLovinUtils.reportRevenue, always positive and already multiplied by
 * 1000.
 */
package applovin;

public interface RevenueCallback {
    void onRevenue(double value);
}
