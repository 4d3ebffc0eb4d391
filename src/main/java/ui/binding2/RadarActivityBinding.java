package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import com.norvedex.android.trafficradarapp.R;

/**
 * All three child views are required; bind never returns a binding with a null field.
 */
public final class RadarActivityBinding {
    public final LinearLayout bottomBanner;
    public final FragmentContainerView navHostFragmentRadarContent;
    public final LinearLayout root;
    public final LinearLayout topBanner;

    public RadarActivityBinding(LinearLayout rootView, LinearLayout linearLayout, FragmentContainerView fragmentContainerView, LinearLayout linearLayout2) {
        this.root = rootView;
        this.bottomBanner = linearLayout;
        this.navHostFragmentRadarContent = fragmentContainerView;
        this.topBanner = linearLayout2;
    }

    public LinearLayout getRoot() {
        return this.root;
    }

    public static RadarActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Parent must be non-null when attachToParent is true; addView is called after inflating
     * unattached.
     */
    public static RadarActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root2 = inflater.inflate(R.layout.mn_rdr_activity_radar, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    public static RadarActivityBinding bind(View rootView) {
        // i2 is updated before each lookup, so the exception names the first view that was
        // missing.
        int i2 = R.id.bottomBanner;
        LinearLayout bottomBanner2 = (LinearLayout) ViewBindings.findChildViewById(rootView, i2);
        if (bottomBanner2 != null) {
            i2 = R.id.nav_host_fragment_radar_content;
            FragmentContainerView navHostFragmentRadarContent2 = (FragmentContainerView) ViewBindings.findChildViewById(rootView, i2);
            if (navHostFragmentRadarContent2 != null) {
                i2 = R.id.topBanner;
                LinearLayout topBanner2 = (LinearLayout) ViewBindings.findChildViewById(rootView, i2);
                if (topBanner2 != null) {
                    // Throws ClassCastException if the inflated root is not a LinearLayout.
                    return new RadarActivityBinding((LinearLayout) rootView, bottomBanner2, navHostFragmentRadarContent2, topBanner2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i2)));
    }
}
