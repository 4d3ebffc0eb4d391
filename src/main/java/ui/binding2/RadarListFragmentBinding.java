/*
 * Binds the radar list screen layout to typed view references. inflate turns the layout into
 * views, and bind looks up thirteen required children in a fixed order. The result returns those
 * children with the RelativeLayout root in final fields. There are no optional views, so any
 * missing id aborts binding with a NullPointerException naming that id, and a returned binding
 * never holds null.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.norvedex.android.trafficradarapp.R;

public final class RadarListFragmentBinding {
    public final TextView finishTrip;
    public final LinearLayout firstRadar;
    public final TextView firstRadarDistance;
    public final ImageView icBack;
    /**
     * icHud and icSettings are declared as TextView, unlike the ImageView icBack. The lookup
     * result is cast to the declared type at the assignment, so a layout view of another class
     * fails with ClassCastException there.
     */
    public final TextView icHud;
    public final TextView icSettings;
    public final RelativeLayout root;
    public final TextView radarDetector;
    public final RecyclerView radarListRecyclerView;
    public final TextView speedLimitTV;
    public final TextView speedTV;
    public final TextView speedUnitTv;
    /**
     * A child RelativeLayout found by id, distinct from the root RelativeLayout.
     */
    public final RelativeLayout topBar;
    public final TextView yourSpeed;

    public RadarListFragmentBinding(RelativeLayout rootView, TextView finishTrip, LinearLayout firstRadar, TextView firstRadarDistance, ImageView icBack, TextView icHud, TextView icSettings, TextView radarDetector, RecyclerView radarListRecyclerView, TextView speedLimitTV, TextView speedTV, TextView speedUnitTv, RelativeLayout topBar, TextView yourSpeed) {
        this.root = rootView;
        this.finishTrip = finishTrip;
        this.firstRadar = firstRadar;
        this.firstRadarDistance = firstRadarDistance;
        this.icBack = icBack;
        this.icHud = icHud;
        this.icSettings = icSettings;
        this.radarDetector = radarDetector;
        this.radarListRecyclerView = radarListRecyclerView;
        this.speedLimitTV = speedLimitTV;
        this.speedTV = speedTV;
        this.speedUnitTv = speedUnitTv;
        this.topBar = topBar;
        this.yourSpeed = yourSpeed;
    }

    public RelativeLayout getRoot() {
        return this.root;
    }

    /**
     * There is no single-argument overload here. When attachToParent is true, parent must be
     * non-null, or the addView call throws a NullPointerException.
     */
    public static RadarListFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mn_rdr_fragment_radar_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order. The first null ends the chain, and the checks after it never
     * run, so id always names the earliest missing view.
     */
    public static RadarListFragmentBinding bind(View rootView) {
        int id = R.id.finishTrip;
        TextView finishTrip = ViewBindings.findChildViewById(rootView, id);
        if (finishTrip != null) {
            id = R.id.firstRadar;
            LinearLayout firstRadar = ViewBindings.findChildViewById(rootView, id);
            if (firstRadar != null) {
                id = R.id.firstRadarDistance;
                TextView firstRadarDistance = ViewBindings.findChildViewById(rootView, id);
                if (firstRadarDistance != null) {
                    id = R.id.icBack;
                    ImageView icBack = ViewBindings.findChildViewById(rootView, id);
                    if (icBack != null) {
                        id = R.id.icHud;
                        TextView icHud = ViewBindings.findChildViewById(rootView, id);
                        if (icHud != null) {
                            id = R.id.icSettings;
                            TextView icSettings = ViewBindings.findChildViewById(rootView, id);
                            if (icSettings != null) {
                                id = R.id.radarDetector;
                                TextView radarDetector = ViewBindings.findChildViewById(rootView, id);
                                if (radarDetector != null) {
                                    id = R.id.radarListRecyclerView;
                                    // The binding only finds this RecyclerView. Nothing here sets
                                    // an adapter or a layout manager on it.
                                    RecyclerView radarListRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                    if (radarListRecyclerView != null) {
                                        id = R.id.speedLimitTV;
                                        TextView speedLimitTV = ViewBindings.findChildViewById(rootView, id);
                                        if (speedLimitTV != null) {
                                            id = R.id.speedTV;
                                            TextView speedTV = ViewBindings.findChildViewById(rootView, id);
                                            if (speedTV != null) {
                                                id = R.id.speedUnitTv;
                                                TextView speedUnitTv = ViewBindings.findChildViewById(rootView, id);
                                                if (speedUnitTv != null) {
                                                    id = R.id.topBar;
                                                    RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
                                                    if (topBar != null) {
                                                        id = R.id.yourSpeed;
                                                        TextView yourSpeed = ViewBindings.findChildViewById(rootView, id);
                                                        if (yourSpeed != null) {
                                                            // The cast assumes a RelativeLayout root and is
                                                            // reached only once all thirteen lookups have
                                                            // succeeded.
                                                            return new RadarListFragmentBinding((RelativeLayout) rootView, finishTrip, firstRadar, firstRadarDistance, icBack, icHud, icSettings, radarDetector, radarListRecyclerView, speedLimitTV, speedTV, speedUnitTv, topBar, yourSpeed);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if topBar is missing, the first eleven lookups succeed, id is R.id.topBar, and
        // getResourceName returns its full package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
