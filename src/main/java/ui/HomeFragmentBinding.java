/*
 * Gives typed access to the home fragment layout: address and coordinate text, compass images and
 * toolbar, a TikiMapLibreView map and a camera PreviewView. bind looks up fifteen children by id
 * in a fixed order, stops at the first that is absent and throws with that id's resource name. It
 * also takes llContainer from the root itself. inflate builds the layout and passes it to bind,
 * and the constructor simply stores the results.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.tikimaplibre.TikiMapLibreView;

import res.R;

public final class HomeFragmentBinding {

    /**
     * Root view, also stored as llContainer and returned by getRoot.
     */
    public final LinearLayout rootView;

    public final TextView addressTv;

    public final LinearLayout adressLl;

    public final TextView calibrateTv;

    public final ImageView compassBgIv;

    public final ConstraintLayout compassCl;

    public final TextView degreeTv;

    public final ImageView icBackIv;

    public final ImageView icCameraIv;

    public final ImageView icMapIv;

    public final ImageView indicatorIv;

    public final TextView latitudeTv;

    /**
     * Toolbar row found by R.id.llCompassToolbar; it is the last lookup before llContainer is
     * taken from the root.
     */
    public final LinearLayout llCompassToolbar;

    /**
     * Not a child lookup: bind assigns the root itself here, so this equals rootView.
     */
    public final LinearLayout llContainer;

    public final TextView longitudeTv;

    /**
     * Map view from the tikimaplibre library, found by R.id.map.
     */
    public final TikiMapLibreView map;

    /**
     * Camera preview view found by R.id.viewFinder; it is looked up last, so its absence is
     * reported only when all fourteen other lookups succeeded.
     */
    public final PreviewView viewFinder;

    /**
     * Performs no null checks; only a binding built by bind is guaranteed to have every view
     * present.
     */
    public HomeFragmentBinding(LinearLayout rootView,
                               TextView addressTv,
                               LinearLayout adressLl,
                               TextView calibrateTv,
                               ImageView compassBgIv,
                               ConstraintLayout compassCl,
                               TextView degreeTv,
                               ImageView icBackIv,
                               ImageView icCameraIv,
                               ImageView icMapIv,
                               ImageView indicatorIv,
                               TextView latitudeTv,
                               LinearLayout llCompassToolbar,
                               LinearLayout llContainer,
                               TextView longitudeTv,
                               TikiMapLibreView map,
                               PreviewView viewFinder) {
        this.rootView = rootView;
        this.addressTv = addressTv;
        this.adressLl = adressLl;
        this.calibrateTv = calibrateTv;
        this.compassBgIv = compassBgIv;
        this.compassCl = compassCl;
        this.degreeTv = degreeTv;
        this.icBackIv = icBackIv;
        this.icCameraIv = icCameraIv;
        this.icMapIv = icMapIv;
        this.indicatorIv = indicatorIv;
        this.latitudeTv = latitudeTv;
        this.llCompassToolbar = llCompassToolbar;
        this.llContainer = llContainer;
        this.longitudeTv = longitudeTv;
        this.map = map;
        this.viewFinder = viewFinder;
    }

    /**
     * Returns a binding only when all fifteen looked-up views exist; otherwise it throws
     * NullPointerException.
     */
    public static HomeFragmentBinding bind(View root) {
        // id of the view looked up last, reported if it is missing
        int missingId = R.id.addressTv;
        TextView addressTv = (TextView) ViewBindings.findChildViewById(root, missingId);
        // Each nested check runs only when all earlier views were found, so the lookup order
        // decides which id an exception names.
        if (addressTv != null) {
            missingId = R.id.adressLL;
            LinearLayout adressLl = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (adressLl != null) {
                missingId = R.id.calibrateTv;
                TextView calibrateTv = (TextView) ViewBindings.findChildViewById(root, missingId);
                if (calibrateTv != null) {
                    missingId = R.id.compassBgIv;
                    ImageView compassBgIv = (ImageView) ViewBindings.findChildViewById(root, missingId);
                    if (compassBgIv != null) {
                        missingId = R.id.compassCL;
                        // The cast assumes compassCL is a ConstraintLayout; a different view class
                        // would fail with ClassCastException rather than the missing-view
                        // exception.
                        ConstraintLayout compassCl = (ConstraintLayout) ViewBindings.findChildViewById(root, missingId);
                        if (compassCl != null) {
                            missingId = R.id.degreeTv;
                            TextView degreeTv = (TextView) ViewBindings.findChildViewById(root, missingId);
                            if (degreeTv != null) {
                                missingId = R.id.icBackIv;
                                ImageView icBackIv = (ImageView) ViewBindings.findChildViewById(root, missingId);
                                if (icBackIv != null) {
                                    missingId = R.id.icCameraIv;
                                    ImageView icCameraIv = (ImageView) ViewBindings.findChildViewById(root, missingId);
                                    if (icCameraIv != null) {
                                        missingId = R.id.icMapIv;
                                        ImageView icMapIv = (ImageView) ViewBindings.findChildViewById(root, missingId);
                                        if (icMapIv != null) {
                                            missingId = R.id.indicatorIv;
                                            ImageView indicatorIv = (ImageView) ViewBindings.findChildViewById(root, missingId);
                                            if (indicatorIv != null) {
                                                missingId = R.id.latitudeTv;
                                                TextView latitudeTv = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                if (latitudeTv != null) {
                                                    missingId = R.id.llCompassToolbar;
                                                    LinearLayout llCompassToolbar = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
                                                    if (llCompassToolbar != null) {
                                                        // llContainer comes from the root, so it is taken
                                                        // between llCompassToolbar and longitudeTv without
                                                        // changing missingId; the cast requires the root to
                                                        // be a LinearLayout.
                                                        LinearLayout llContainer = (LinearLayout) root;
                                                        missingId = R.id.longitudeTv;
                                                        TextView longitudeTv = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                        if (longitudeTv != null) {
                                                            missingId = R.id.map;
                                                            TikiMapLibreView map = (TikiMapLibreView) ViewBindings.findChildViewById(root, missingId);
                                                            if (map != null) {
                                                                missingId = R.id.viewFinder;
                                                                // viewFinder is cast to PreviewView, and this is the
                                                                // final check before the binding is built.
                                                                PreviewView viewFinder = (PreviewView) ViewBindings.findChildViewById(root, missingId);
                                                                if (viewFinder != null) {
                                                                    // The root is passed twice, once as rootView and
                                                                    // once as llContainer.
                                                                    return new HomeFragmentBinding((LinearLayout) root, addressTv, adressLl, calibrateTv, compassBgIv, compassCl, degreeTv, icBackIv, icCameraIv, icMapIv, indicatorIv, latitudeTv, llCompassToolbar, llContainer, longitudeTv, map, viewFinder);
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
            }
        }

        // Example: if every view through indicatorIv exists but latitudeTv does not, missingId
        // holds R.id.latitudeTv and the message names it; the views after it are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachment happens through addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.mn_cmp_fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if the inflated layout lacks any required view.
        return bind(root);
    }

    public LinearLayout getRoot() {
        // Returns the same object as llContainer.
        return rootView;
    }
}
