/*
 * Binds the speedometer activity layout, whose one required child is the bottom ad container.
 * inflate passes no parent, so the root element's layout_ attributes are not turned into layout
 * params. bind looks the container up under the root and wraps both views.
 */
package speedometerbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import common.R;

/** Views of the speedometer screen's layout mn_sm_activity_speedometer: the bottom ad slot under the home fragment. */
public final class ActivitySpeedometerBinding {

    public final LinearLayout rootView;

    public final LinearLayout llBottomAdContainer;

    private ActivitySpeedometerBinding(LinearLayout rootView, LinearLayout llBottomAdContainer) {
        this.rootView = rootView;
        this.llBottomAdContainer = llBottomAdContainer;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySpeedometerBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.mn_sm_activity_speedometer, null, false));
    }

    public static ActivitySpeedometerBinding bind(View root) {
        // When the container is absent, this throws a NullPointerException naming the id's
        // resource rather than returning a binding with a null field.
        LinearLayout llBottomAdContainer = ViewBindings.findChildViewById(root, R.id.llBottomAdContainer);
        if (llBottomAdContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.llBottomAdContainer)));
        }
        // The cast requires the layout's top element to be a LinearLayout.
        return new ActivitySpeedometerBinding((LinearLayout) root, llBottomAdContainer);
    }
}
