/*
 * Binds the home screen layout to typed view references. inflate builds the view tree and hands it
 * to bind. bind looks up seven required child views by id and fails on the first missing one. The
 * result holds the root RelativeLayout and those seven views in final fields, so callers reach
 * them without repeated lookups. Every view is required, and none of the fields is ever null in a
 * returned binding.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.norvedex.android.trafficradarapp.R;

public final class HomeFragmentBinding {
    public final LinearLayout bottomOpenGps;
    public final ImageView buttonGo;
    public final ImageView icBack;
    public final TextView letsGo;
    public final TextView pleaseTurnGps;
    public final RelativeLayout root;
    public final TextView textDescription;
    public final TextView turnOnGpsButton;

    public HomeFragmentBinding(RelativeLayout rootView, LinearLayout bottomOpenGps, ImageView buttonGo, ImageView icBack, TextView letsGo, TextView pleaseTurnGps, TextView textDescription, TextView turnOnGpsButton) {
        this.root = rootView;
        this.bottomOpenGps = bottomOpenGps;
        this.buttonGo = buttonGo;
        this.icBack = icBack;
        this.letsGo = letsGo;
        this.pleaseTurnGps = pleaseTurnGps;
        this.textDescription = textDescription;
        this.turnOnGpsButton = turnOnGpsButton;
    }

    public RelativeLayout getRoot() {
        return this.root;
    }

    /**
     * The layout is always inflated unattached and then added by hand. With attachToParent true,
     * parent must be non-null, or the addView call throws a NullPointerException.
     */
    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mn_rdr_fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeFragmentBinding bind(View rootView) {
        // id always names the lookup in progress, so the exception reports the first missing view.
        int id = R.id.bottomOpenGps;
        LinearLayout bottomOpenGps = ViewBindings.findChildViewById(rootView, id);
        if (bottomOpenGps != null) {
            id = R.id.buttonGo;
            ImageView buttonGo = ViewBindings.findChildViewById(rootView, id);
            if (buttonGo != null) {
                id = R.id.icBack;
                ImageView icBack = ViewBindings.findChildViewById(rootView, id);
                if (icBack != null) {
                    id = R.id.letsGo;
                    TextView letsGo = ViewBindings.findChildViewById(rootView, id);
                    if (letsGo != null) {
                        id = R.id.pleaseTurnGps;
                        TextView pleaseTurnGps = ViewBindings.findChildViewById(rootView, id);
                        if (pleaseTurnGps != null) {
                            id = R.id.textDescription;
                            TextView textDescription = ViewBindings.findChildViewById(rootView, id);
                            if (textDescription != null) {
                                id = R.id.turnOnGpsButton;
                                TextView turnOnGpsButton = ViewBindings.findChildViewById(rootView, id);
                                if (turnOnGpsButton != null) {
                                    // The cast assumes the layout's root is a RelativeLayout. Any
                                    // other root type fails here with a ClassCastException instead
                                    // of the missing-view error.
                                    return new HomeFragmentBinding((RelativeLayout) rootView, bottomOpenGps, buttonGo, icBack, letsGo, pleaseTurnGps, textDescription, turnOnGpsButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if letsGo is absent, the earlier
        // three views were found, id still holds R.id.letsGo, and that resource's name ends the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
