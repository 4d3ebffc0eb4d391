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

/**
 * All thirteen child views are required; the binding never holds a null field.
 */
public final class RadarListFragmentBinding {
    public final TextView finishTrip;
    public final LinearLayout firstRadar;
    public final TextView firstRadarDistance;
    public final ImageView icBack;
    public final TextView icHud;
    public final TextView icSettings;
    public final RelativeLayout root;
    public final TextView radarDetector;
    public final RecyclerView radarListRecyclerView;
    public final TextView speedLimitTV;
    public final TextView speedTV;
    public final TextView speedUnitTv;
    /**
     * A separate child view, not the root, although both are RelativeLayouts.
     */
    public final RelativeLayout topBar;
    public final TextView yourSpeed;

    /**
     * Nine TextView parameters are positional; a misordered call compiles, so it must match the
     * argument order in bind.
     */
    public RadarListFragmentBinding(RelativeLayout rootView, TextView textView, LinearLayout linearLayout, TextView textView2, ImageView imageView, TextView textView3, TextView textView4, TextView textView5, RecyclerView recyclerView, TextView textView6, TextView textView7, TextView textView8, RelativeLayout relativeLayout, TextView textView9) {
        this.root = rootView;
        this.finishTrip = textView;
        this.firstRadar = linearLayout;
        this.firstRadarDistance = textView2;
        this.icBack = imageView;
        this.icHud = textView3;
        this.icSettings = textView4;
        this.radarDetector = textView5;
        this.radarListRecyclerView = recyclerView;
        this.speedLimitTV = textView6;
        this.speedTV = textView7;
        this.speedUnitTv = textView8;
        this.topBar = relativeLayout;
        this.yourSpeed = textView9;
    }

    public RelativeLayout getRoot() {
        return this.root;
    }

    /**
     * Parent may be null only when attachToParent is false; inflation is unattached and addView is
     * called afterwards.
     */
    public static RadarListFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root2 = inflater.inflate(R.layout.mn_rdr_fragment_radar_list, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    public static RadarListFragmentBinding bind(View rootView) {
        // id is reassigned before every lookup, so the exception reports the first view found
        // missing; later ones are not checked.
        int id = R.id.finishTrip;
        TextView finishTrip2 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (finishTrip2 != null) {
            id = R.id.firstRadar;
            LinearLayout firstRadar2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (firstRadar2 != null) {
                id = R.id.firstRadarDistance;
                TextView firstRadarDistance2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (firstRadarDistance2 != null) {
                    id = R.id.icBack;
                    ImageView icBack2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (icBack2 != null) {
                        // icHud and icSettings are cast to TextView; if the layout declares
                        // another type, ClassCastException is thrown instead of the missing-view
                        // error.
                        id = R.id.icHud;
                        TextView icHud2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (icHud2 != null) {
                            id = R.id.icSettings;
                            TextView icSettings2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (icSettings2 != null) {
                                id = R.id.radarDetector;
                                TextView radarDetector2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (radarDetector2 != null) {
                                    id = R.id.radarListRecyclerView;
                                    RecyclerView radarListRecyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                    if (radarListRecyclerView2 != null) {
                                        id = R.id.speedLimitTV;
                                        TextView speedLimitTV2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (speedLimitTV2 != null) {
                                            id = R.id.speedTV;
                                            TextView speedTV2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (speedTV2 != null) {
                                                id = R.id.speedUnitTv;
                                                TextView speedUnitTv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (speedUnitTv2 != null) {
                                                    id = R.id.topBar;
                                                    RelativeLayout topBar2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (topBar2 != null) {
                                                        id = R.id.yourSpeed;
                                                        TextView yourSpeed2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (yourSpeed2 != null) {
                                                            // The root must be a RelativeLayout, or this cast
                                                            // throws.
                                                            return new RadarListFragmentBinding((RelativeLayout) rootView, finishTrip2, firstRadar2, firstRadarDistance2, icBack2, icHud2, icSettings2, radarDetector2, radarListRecyclerView2, speedLimitTV2, speedTV2, speedUnitTv2, topBar2, yourSpeed2);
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
        // getResourceName itself throws Resources.NotFoundException if id has no resource entry.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
