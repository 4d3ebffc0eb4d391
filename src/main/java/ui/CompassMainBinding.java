/*
 * Holds typed references to the views of the compass main layout. bind looks up each required
 * child by id in a fixed order and throws as soon as one is missing, naming that id. The two
 * inflate methods create the layout and pass its root to bind, and the constructor only stores
 * what bind found.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import res.R;

public final class CompassMainBinding {

    /**
     * Root of the inflated layout, returned by getRoot.
     */
    public final RelativeLayout rootView;

    public final LinearLayout bottomBanner;

    public final TextView cityNameTv;

    public final RelativeLayout compassRl;

    public final TextView degreeTv;

    public final ImageView icBack;

    public final ImageView imageViewCompass;

    /**
     * Same view object as rootView; bind takes it from the root rather than looking it up by id.
     */
    public final RelativeLayout mainCompassRl;

    public final RelativeLayout topBar;

    public CompassMainBinding(RelativeLayout rootView,
                              LinearLayout bottomBanner,
                              TextView cityNameTv,
                              RelativeLayout compassRl,
                              TextView degreeTv,
                              ImageView icBack,
                              ImageView imageViewCompass,
                              RelativeLayout mainCompassRl,
                              RelativeLayout topBar) {
        this.rootView = rootView;
        this.bottomBanner = bottomBanner;
        this.cityNameTv = cityNameTv;
        this.compassRl = compassRl;
        this.degreeTv = degreeTv;
        this.icBack = icBack;
        this.imageViewCompass = imageViewCompass;
        this.mainCompassRl = mainCompassRl;
        this.topBar = topBar;
    }

    public static CompassMainBinding bind(View rootView) {
        // id of the view looked up last, reported if it is missing
        int missingId = R.id.bottomBanner;
        LinearLayout bottomBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
        // Because of the nesting, each later lookup runs only when every earlier one succeeded.
        if (bottomBanner != null) {
            missingId = R.id.cityNameTV;
            TextView cityNameTv = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (cityNameTv != null) {
                missingId = R.id.compassRL;
                RelativeLayout compassRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, missingId);
                if (compassRl != null) {
                    missingId = R.id.degreeTV;
                    TextView degreeTv = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                    if (degreeTv != null) {
                        missingId = R.id.icBack;
                        ImageView icBack = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
                        if (icBack != null) {
                            missingId = R.id.imageViewCompass;
                            ImageView imageViewCompass = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
                            if (imageViewCompass != null) {
                                // The root itself needs no lookup; the cast requires rootView to
                                // be a RelativeLayout.
                                RelativeLayout mainCompassRl = (RelativeLayout) rootView;
                                missingId = R.id.topBar;
                                RelativeLayout topBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, missingId);
                                if (topBar != null) {
                                    return new CompassMainBinding((RelativeLayout) rootView, bottomBanner, cityNameTv, compassRl, degreeTv, icBack, imageViewCompass, mainCompassRl, topBar);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached from whichever check failed first; for example, if cityNameTV is absent,
        // missingId still holds that id, the message names its resource, and the later views are
        // never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    public static CompassMainBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout params apply and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static CompassMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater use the parent's layout params while
        // leaving attachment to the explicit addView below; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.mn_cmp_activity_compass_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
