/*
 * Binds the zoom layout to its gesture image view. Both inflate overloads end in bind, which finds
 * the single required child and casts the root to FrameLayout. The one-argument overload inflates
 * with no parent and no attaching.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.alexvasilkov.gestures.views.GestureImageView;

import res.R;

/**
 * Holds the views of the image zoom layout: the zoomable image inside its root.
 */
public final class MnIpActivityZoomOutBinding {

    public final FrameLayout rootView;

    public final GestureImageView imageView;

    public MnIpActivityZoomOutBinding(FrameLayout rootView, GestureImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    public static MnIpActivityZoomOutBinding bind(View rootView) {
        // missingId holds the id even when the lookup succeeds; it is used only when the lookup
        // returns null and the message needs the resource name.
        int missingId = R.id.imageView;
        GestureImageView imageView = (GestureImageView) ViewBindings.findChildViewById(rootView, missingId);
        if (imageView != null) {
            return new MnIpActivityZoomOutBinding((FrameLayout) rootView, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    public static MnIpActivityZoomOutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MnIpActivityZoomOutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mn_ip_activity_zoom_out, parent, false);
        // Attaching is left to addView, so parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
