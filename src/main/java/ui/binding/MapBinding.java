/*
 * Binds the map fragment layout to typed fields: the map, zoom controls, loading indicator,
 * selected-video details, watch cards and an update fragment container. inflate builds the view
 * tree from its layout resource. bind resolves fifteen child views in a fixed order and uses the
 * ConstraintLayout root itself for mainContentLayout. The first missing child stops bind with a
 * NullPointerException naming its resource, so all seventeen fields of a returned binding are set,
 * and rootView and mainContentLayout are the same object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.MapView;

import app.res.R;
import app.res.ViewIds;

public final class MapBinding {
    public final ConstraintLayout rootView;

    /**
     * Declared as TextView, so the watch control must be a TextView or a subclass such as Button
     * in the layout.
     */
    public final TextView btnWatch;

    public final ImageView btnZoomIn;

    public final ImageView btnZoomOut;

    public final FragmentContainerView fragmentContainerUpdate;

    public final LinearLayout loadingLayout;

    public final LottieAnimationView loadingLottie;

    public final ConstraintLayout mainContentLayout;

    /**
     * This binding only holds the reference and forwards no lifecycle calls to the map view.
     */
    public final MapView mapView;

    public final TextView statusText;

    public final TextView tvError;

    public final TextView tvSelectedVideoDescription;

    public final TextView tvSelectedVideoTitle;

    public final CardView watchButtonCard;

    public final CardView watchCV;

    public final ImageView watchThumbIv;

    public final LinearLayout zoomControlsLayout;

    /**
     * Stores all seventeen references as given, with no checks. bind is the path that guarantees
     * they are non-null.
     */
    public MapBinding(ConstraintLayout rootView, TextView btnWatch,
            ImageView btnZoomIn, ImageView btnZoomOut,
            FragmentContainerView fragmentContainerUpdate,
            LinearLayout loadingLayout, LottieAnimationView loadingLottie,
            ConstraintLayout mainContentLayout, MapView mapView,
            TextView statusText, TextView tvError,
            TextView tvSelectedVideoDescription, TextView tvSelectedVideoTitle,
            CardView watchButtonCard, CardView watchCV,
            ImageView watchThumbIv, LinearLayout zoomControlsLayout) {
        this.rootView = rootView;
        this.btnWatch = btnWatch;
        this.btnZoomIn = btnZoomIn;
        this.btnZoomOut = btnZoomOut;
        this.fragmentContainerUpdate = fragmentContainerUpdate;
        this.loadingLayout = loadingLayout;
        this.loadingLottie = loadingLottie;
        this.mainContentLayout = mainContentLayout;
        this.mapView = mapView;
        this.statusText = statusText;
        this.tvError = tvError;
        this.tvSelectedVideoDescription = tvSelectedVideoDescription;
        this.tvSelectedVideoTitle = tvSelectedVideoTitle;
        this.watchButtonCard = watchButtonCard;
        this.watchCV = watchCV;
        this.watchThumbIv = watchThumbIv;
        this.zoomControlsLayout = zoomControlsLayout;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A true attachToParent needs a non-null parent, because the root is added with addView after
     * inflation.
     */
    public static MapBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach false, so the call returns the layout root for bind rather than the
        // parent.
        View root = inflater.inflate(R.layout.mn_lica_fragment_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order below, and the first miss ends them. For example, if both mapView
     * and tvError were absent, the message names the mapView ID because it is checked first.
     */
    public static MapBinding bind(View rootView) {
        // Holds the ID being searched, so the code after the block can name whichever view was
        // missing.
        int id;
        missingId: {
            id = ViewIds.btnWatch;
            TextView btnWatch = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnWatch == null) {
                break missingId;
            }

            id = ViewIds.btnZoomIn;
            ImageView btnZoomIn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnZoomIn == null) {
                break missingId;
            }

            id = ViewIds.btnZoomOut;
            ImageView btnZoomOut = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnZoomOut == null) {
                break missingId;
            }

            id = ViewIds.fragmentContainerUpdate;
            FragmentContainerView fragmentContainerUpdate = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerUpdate == null) {
                break missingId;
            }

            id = ViewIds.loadingLayout;
            LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = ViewIds.loadingLottie;
            LottieAnimationView loadingLottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (loadingLottie == null) {
                break missingId;
            }

            // The root view itself serves as the main content layout.
            ConstraintLayout mainContentLayout = (ConstraintLayout) rootView;

            // The root was cast to ConstraintLayout just above, in the middle of the lookups. A
            // root of another type throws ClassCastException there before this or any later lookup
            // runs.
            id = ViewIds.mapView;
            MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            // statusText is filled from the ID named textView, not from an ID that matches the
            // field name. Renaming it in the layout alone triggers the missing-view exception.
            id = ViewIds.textView;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // HomeBinding uses the same tv_error ID name. Lookups stay within this root, so the
            // two do not interfere.
            id = ViewIds.tv_error;
            TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = ViewIds.tvSelectedVideoDescription;
            TextView tvSelectedVideoDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedVideoDescription == null) {
                break missingId;
            }

            id = ViewIds.tvSelectedVideoTitle;
            TextView tvSelectedVideoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedVideoTitle == null) {
                break missingId;
            }

            // watchButtonCard and watchCV are two separate required cards, so both must exist
            // under their own IDs.
            id = ViewIds.watchButtonCard;
            CardView watchButtonCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (watchButtonCard == null) {
                break missingId;
            }

            id = ViewIds.watchCV;
            CardView watchCV = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (watchCV == null) {
                break missingId;
            }

            id = ViewIds.watchThumbIv;
            ImageView watchThumbIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (watchThumbIv == null) {
                break missingId;
            }

            id = ViewIds.zoomControlsLayout;
            LinearLayout zoomControlsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (zoomControlsLayout == null) {
                break missingId;
            }

            // The root is cast again here for rootView. It already passed the same cast above, so
            // this one cannot fail.
            return new MapBinding((ConstraintLayout) rootView, btnWatch, btnZoomIn, btnZoomOut,
                    fragmentContainerUpdate, loadingLayout, loadingLottie, mainContentLayout,
                    mapView, statusText, tvError, tvSelectedVideoDescription, tvSelectedVideoTitle,
                    watchButtonCard, watchCV, watchThumbIv, zoomControlsLayout);
        }
        // getResourceName gives the package:type/name string for the message. An ID that the
        // resources do not know raises Resources.NotFoundException instead.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
