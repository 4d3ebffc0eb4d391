/*
 * Two constants whose values, 2131820544 and 2131820547, are three apart.
 */
package app.res3;

public abstract class NavigationResources {
    public static final int aboutlibs_navigation = 2131820544;

    public static final int mn_lf_mobile_navigation = 2131820547;
}
