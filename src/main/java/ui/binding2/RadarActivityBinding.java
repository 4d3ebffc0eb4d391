/*
 * Binds the radar screen layout to typed view references. inflate builds the view tree and bind
 * collects a top banner, a bottom banner and a FragmentContainerView under a LinearLayout root.
 * All three views are required, so a returned binding never holds a null field.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import com.norvedex.android.trafficradarapp.R;

public final class RadarActivityBinding {
    public final LinearLayout bottomBanner;
    public final FragmentContainerView navHostFragmentRadarContent;
    public final LinearLayout root;
    public final LinearLayout topBanner;

    public RadarActivityBinding(LinearLayout rootView, LinearLayout bottomBanner, FragmentContainerView navHostFragmentRadarContent, LinearLayout topBanner) {
        this.root = rootView;
        this.bottomBanner = bottomBanner;
        this.navHostFragmentRadarContent = navHostFragmentRadarContent;
        this.topBanner = topBanner;
    }

    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Passes a null parent with attachToParent false, so the root is returned detached and addView
     * is never called.
     */
    public static RadarActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RadarActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mn_rdr_activity_radar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RadarActivityBinding bind(View rootView) {
        // id is updated before each lookup, so the exception names the first view that was
        // missing.
        int id = R.id.bottomBanner;
        LinearLayout bottomBanner = ViewBindings.findChildViewById(rootView, id);
        if (bottomBanner != null) {
            id = R.id.nav_host_fragment_radar_content;
            FragmentContainerView navHostFragmentRadarContent = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragmentRadarContent != null) {
                id = R.id.topBanner;
                LinearLayout topBanner = ViewBindings.findChildViewById(rootView, id);
                if (topBanner != null) {
                    // The cast assumes a LinearLayout root. Another root type throws
                    // ClassCastException even when all three views are present.
                    return new RadarActivityBinding((LinearLayout) rootView, bottomBanner, navHostFragmentRadarContent, topBanner);
                }
            }
        }
        // Example: if bottomBanner is found but the fragment container is missing, id is
        // R.id.nav_host_fragment_radar_content here, and that name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
