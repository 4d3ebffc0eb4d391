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

/**
 * Every field is required, so bind never returns a binding with a null field.
 */
public final class HomeFragmentBinding {
    public final LinearLayout bottomOpenGps;
    public final ImageView buttonGo;
    public final ImageView icBack;
    public final TextView letsGo;
    public final TextView pleaseTurnGps;
    public final RelativeLayout root;
    public final TextView textDescription;
    public final TextView turnOnGpsButton;

    /**
     * Two ImageViews and four TextViews are positional; swapped arguments compile silently, so
     * keep the order used in bind.
     */
    public HomeFragmentBinding(RelativeLayout rootView, LinearLayout linearLayout, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.root = rootView;
        this.bottomOpenGps = linearLayout;
        this.buttonGo = imageView;
        this.icBack = imageView2;
        this.letsGo = textView;
        this.pleaseTurnGps = textView2;
        this.textDescription = textView3;
        this.turnOnGpsButton = textView4;
    }

    public RelativeLayout getRoot() {
        return this.root;
    }

    /**
     * Parent may be null only when attachToParent is false; the view is inflated unattached and
     * then added.
     */
    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root2 = inflater.inflate(R.layout.mn_rdr_fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    public static HomeFragmentBinding bind(View rootView) {
        // i2 always names the lookup in progress, so the exception reports the first missing view.
        int i2 = R.id.bottomOpenGps;
        LinearLayout bottomOpenGps2 = (LinearLayout) ViewBindings.findChildViewById(rootView, i2);
        if (bottomOpenGps2 != null) {
            i2 = R.id.buttonGo;
            ImageView buttonGo2 = (ImageView) ViewBindings.findChildViewById(rootView, i2);
            if (buttonGo2 != null) {
                i2 = R.id.icBack;
                ImageView icBack2 = (ImageView) ViewBindings.findChildViewById(rootView, i2);
                if (icBack2 != null) {
                    i2 = R.id.letsGo;
                    TextView letsGo2 = (TextView) ViewBindings.findChildViewById(rootView, i2);
                    if (letsGo2 != null) {
                        i2 = R.id.pleaseTurnGps;
                        TextView pleaseTurnGps2 = (TextView) ViewBindings.findChildViewById(rootView, i2);
                        if (pleaseTurnGps2 != null) {
                            i2 = R.id.textDescription;
                            TextView textDescription2 = (TextView) ViewBindings.findChildViewById(rootView, i2);
                            if (textDescription2 != null) {
                                i2 = R.id.turnOnGpsButton;
                                TextView turnOnGpsButton2 = (TextView) ViewBindings.findChildViewById(rootView, i2);
                                if (turnOnGpsButton2 != null) {
                                    // The root must be a RelativeLayout; any other type throws
                                    // ClassCastException here.
                                    return new HomeFragmentBinding((RelativeLayout) rootView, bottomOpenGps2, buttonGo2, icBack2, letsGo2, pleaseTurnGps2, textDescription2, turnOnGpsButton2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i2)));
    }
}
