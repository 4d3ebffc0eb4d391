/*
 * Binds one radar list item layout. Its RelativeLayout root holds a distance text and a radar
 * number text, and bind requires both.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.norvedex.android.trafficradarapp.R;

public final class RadarItemBinding {
    /**
     * Not a child lookup: bind passes the root itself, so container and root always refer to the
     * same view.
     */
    public final RelativeLayout container;
    public final TextView distanceTV;
    public final RelativeLayout root;
    public final TextView radarNumberTV;

    public RadarItemBinding(RelativeLayout rootView, TextView distanceTV, RelativeLayout container, TextView radarNumberTV) {
        this.root = rootView;
        this.distanceTV = distanceTV;
        this.container = container;
        this.radarNumberTV = radarNumberTV;
    }

    public RelativeLayout getRoot() {
        return this.root;
    }

    public static RadarItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mn_rdr_radar_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RadarItemBinding bind(View rootView) {
        int id = R.id.distanceTV;
        TextView distanceTV = ViewBindings.findChildViewById(rootView, id);
        if (distanceTV != null) {
            // The root cast happens only after distanceTV is found. A root of another type then
            // fails with ClassCastException rather than the missing-view message.
            RelativeLayout container = (RelativeLayout) rootView;
            id = R.id.radarNumberTV;
            TextView radarNumberTV = ViewBindings.findChildViewById(rootView, id);
            if (radarNumberTV != null) {
                return new RadarItemBinding(container, distanceTV, container, radarNumberTV);
            }
        }
        // If radarNumberTV is missing, id was updated just before that lookup, so the message
        // names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
