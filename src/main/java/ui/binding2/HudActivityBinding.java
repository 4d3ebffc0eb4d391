/*
 * Binds the heads-up display layout to typed view references. inflate builds the view tree and
 * bind collects fifteen child views, eight of them required and seven optional. The
 * ConstraintLayout root is stored twice, as root and as container. Required lookups update id
 * before they run, so a failure names the first missing required view. Optional lookups never
 * touch id, and their fields may hold null in a returned binding.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import com.norvedex.android.trafficradarapp.R;

public final class HudActivityBinding {
    /**
     * This field and distanceBgIv are optional in bind and may be null, so check them before use.
     */
    public final ImageView distanceBgImage;
    public final ImageView distanceBgIv;
    public final TextView distanceToRadar;
    public final TextView distanceUnit;
    public final ConstraintLayout root;
    /**
     * Not a child lookup: bind passes the root itself here, so container and root always refer to
     * the same object.
     */
    public final ConstraintLayout container;
    public final ImageView icClose;
    public final ImageView icReverse;
    /**
     * Optional and possibly null, like the four fields from radarSpeedMidGuideline through
     * speedLimitBgIv.
     */
    public final ImageView radarSpeedBgImage;
    public final TextView radarSpeedLimit;
    public final Guideline radarSpeedMidGuideline;
    public final ImageView speedBgImage;
    public final ImageView speedBgIv;
    public final ImageView speedLimitBgIv;
    public final TextView speedLimitTv;
    public final TextView speedTV;
    public final TextView speedUnit;

    public HudActivityBinding(ConstraintLayout rootView, ImageView distanceBgImage, ImageView distanceBgIv, TextView distanceToRadar, TextView distanceUnit, ConstraintLayout container, ImageView icClose, ImageView icReverse, ImageView radarSpeedBgImage, TextView radarSpeedLimit, Guideline radarSpeedMidGuideline, ImageView speedBgImage, ImageView speedBgIv, ImageView speedLimitBgIv, TextView speedLimitTv, TextView speedTV, TextView speedUnit) {
        this.root = rootView;
        this.distanceBgImage = distanceBgImage;
        this.distanceBgIv = distanceBgIv;
        this.distanceToRadar = distanceToRadar;
        this.distanceUnit = distanceUnit;
        this.container = container;
        this.icClose = icClose;
        this.icReverse = icReverse;
        this.radarSpeedBgImage = radarSpeedBgImage;
        this.radarSpeedLimit = radarSpeedLimit;
        this.radarSpeedMidGuideline = radarSpeedMidGuideline;
        this.speedBgImage = speedBgImage;
        this.speedBgIv = speedBgIv;
        this.speedLimitBgIv = speedLimitBgIv;
        this.speedLimitTv = speedLimitTv;
        this.speedTV = speedTV;
        this.speedUnit = speedUnit;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Passes a null parent with attachToParent false, so the root comes back detached and addView
     * is never reached.
     */
    public static HudActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HudActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mn_rdr_activity_hudactivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // optional views may stay null; a missing required view fails with its resource name
    public static HudActivityBinding bind(View rootView) {
        ImageView distanceBgImage = ViewBindings.findChildViewById(rootView, R.id.distanceBgImage);
        ImageView distanceBgIv = ViewBindings.findChildViewById(rootView, R.id.distanceBgIv);
        int id = R.id.distanceToRadar;
        TextView distanceToRadar = ViewBindings.findChildViewById(rootView, id);
        if (distanceToRadar != null) {
            id = R.id.distanceUnit;
            TextView distanceUnit = ViewBindings.findChildViewById(rootView, id);
            if (distanceUnit != null) {
                // The cast runs only after distanceToRadar and distanceUnit are found. A root of
                // another type therefore throws ClassCastException here, not the missing-view
                // error.
                ConstraintLayout root = (ConstraintLayout) rootView;
                id = R.id.icClose;
                ImageView icClose = ViewBindings.findChildViewById(rootView, id);
                if (icClose != null) {
                    id = R.id.icReverse;
                    ImageView icReverse = ViewBindings.findChildViewById(rootView, id);
                    if (icReverse != null) {
                        // This optional lookup leaves id unchanged, so a later failure message
                        // still names the last required view tried, never this one.
                        ImageView radarSpeedBgImage = ViewBindings.findChildViewById(rootView, R.id.radarSpeedBgImage);
                        id = R.id.radarSpeedLimit;
                        TextView radarSpeedLimit = ViewBindings.findChildViewById(rootView, id);
                        if (radarSpeedLimit != null) {
                            // Four optional lookups in a row. None of them stops the chain, even
                            // when all four return null.
                            Guideline radarSpeedMidGuideline = ViewBindings.findChildViewById(rootView, R.id.radarSpeedMidGuideline);
                            ImageView speedBgImage = ViewBindings.findChildViewById(rootView, R.id.speedBgImage);
                            ImageView speedBgIv = ViewBindings.findChildViewById(rootView, R.id.speedBgIv);
                            ImageView speedLimitBgIv = ViewBindings.findChildViewById(rootView, R.id.speedLimitBgIv);
                            id = R.id.speedLimitTv;
                            TextView speedLimitTv = ViewBindings.findChildViewById(rootView, id);
                            if (speedLimitTv != null) {
                                id = R.id.speedTV;
                                TextView speedTV = ViewBindings.findChildViewById(rootView, id);
                                if (speedTV != null) {
                                    // The field speedUnit is bound to R.id.speedeUnit; keep the two
                                    // paired when renaming.
                                    id = R.id.speedeUnit;
                                    TextView speedUnit = ViewBindings.findChildViewById(rootView, id);
                                    if (speedUnit != null) {
                                        // root is passed twice and fills both the root and
                                        // container parameters.
                                        return new HudActivityBinding(root, distanceBgImage, distanceBgIv, distanceToRadar, distanceUnit, root, icClose, icReverse, radarSpeedBgImage, radarSpeedLimit, radarSpeedMidGuideline, speedBgImage, speedBgIv, speedLimitBgIv, speedLimitTv, speedTV, speedUnit);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if icReverse is missing, id holds R.id.icReverse when control falls through,
        // and the message names that resource. A missing optional view never leads here.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
