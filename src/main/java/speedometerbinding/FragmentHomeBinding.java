/*
 * Binds the speedometer home layout, a ConstraintLayout root holding the speed and altitude
 * readouts, the location warning views, a NumberPicker and the start, reset, back, settings and
 * location-action controls. inflate builds the view tree, attaches it only when asked, and passes
 * the root to bind. bind fetches each of the eleven children by id in turn. The first one that is
 * absent ends binding through missing, which always throws, so a binding is only ever built with
 * every field non-null.
 */
package speedometerbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.shawnlin.numberpicker.NumberPicker;

import common.R;

/** Views of the speedometer home layout mn_sm_fragment_home. */
public final class FragmentHomeBinding {

    public final ConstraintLayout rootView;

    public final TextView altitudeText;

    public final ImageView backButton;

    public final TextView locationActionButton;

    public final LinearLayout locationWarningLayout;

    public final TextView locationWarningText;

    /**
     * Comes from a third-party picker library. The layout element with this id must be that class,
     * because the generic lookup casts it on assignment and a different widget throws
     * ClassCastException.
     */
    public final NumberPicker numberPicker;

    public final TextView resetButton;

    public final ImageView settingsButton;

    public final TextView speedText;

    public final TextView speedUnitText;

    public final TextView startButton;

    /**
     * Only bind calls this, and only after all eleven lookups have succeeded.
     */
    private FragmentHomeBinding(ConstraintLayout rootView, TextView altitudeText, ImageView backButton, TextView locationActionButton, LinearLayout locationWarningLayout, TextView locationWarningText, NumberPicker numberPicker, TextView resetButton, ImageView settingsButton, TextView speedText, TextView speedUnitText, TextView startButton) {
        this.rootView = rootView;
        this.altitudeText = altitudeText;
        this.backButton = backButton;
        this.locationActionButton = locationActionButton;
        this.locationWarningLayout = locationWarningLayout;
        this.locationWarningText = locationWarningText;
        this.numberPicker = numberPicker;
        this.resetButton = resetButton;
        this.settingsButton = settingsButton;
        this.speedText = speedText;
        this.speedUnitText = speedUnitText;
        this.startButton = startButton;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so that it returns the layout's root rather than the parent.
        // When attachToParent is true, parent must be non-null because addView runs on it.
        View root = inflater.inflate(R.layout.mn_sm_fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws naming the first view that the layout lacks. */
    public static FragmentHomeBinding bind(View root) {
        // Holds the id of the lookup in progress, so whichever lookup fails, missing gets that id.
        // For example, if speedText is absent, missingId equals R.id.speedText when missing runs.
        int missingId;
        // The assignment inside the argument runs before the lookup, so missingId is already
        // current when the null check on the next line reads it.
        TextView altitudeText = ViewBindings.findChildViewById(root, missingId = R.id.altitudeText);
        if (altitudeText == null) return missing(root, missingId);
        ImageView backButton = ViewBindings.findChildViewById(root, missingId = R.id.backButton);
        if (backButton == null) return missing(root, missingId);
        TextView locationActionButton = ViewBindings.findChildViewById(root, missingId = R.id.locationActionButton);
        if (locationActionButton == null) return missing(root, missingId);
        LinearLayout locationWarningLayout = ViewBindings.findChildViewById(root, missingId = R.id.locationWarningLayout);
        if (locationWarningLayout == null) return missing(root, missingId);
        TextView locationWarningText = ViewBindings.findChildViewById(root, missingId = R.id.locationWarningText);
        if (locationWarningText == null) return missing(root, missingId);
        NumberPicker numberPicker = ViewBindings.findChildViewById(root, missingId = R.id.numberPicker);
        if (numberPicker == null) return missing(root, missingId);
        TextView resetButton = ViewBindings.findChildViewById(root, missingId = R.id.resetButton);
        if (resetButton == null) return missing(root, missingId);
        ImageView settingsButton = ViewBindings.findChildViewById(root, missingId = R.id.settingsButton);
        if (settingsButton == null) return missing(root, missingId);
        TextView speedText = ViewBindings.findChildViewById(root, missingId = R.id.speedText);
        if (speedText == null) return missing(root, missingId);
        TextView speedUnitText = ViewBindings.findChildViewById(root, missingId = R.id.speedUnitText);
        if (speedUnitText == null) return missing(root, missingId);
        TextView startButton = ViewBindings.findChildViewById(root, missingId = R.id.startButton);
        if (startButton == null) return missing(root, missingId);
        // The cast requires the layout's top element to be a ConstraintLayout.
        return new FragmentHomeBinding((ConstraintLayout) root, altitudeText, backButton, locationActionButton, locationWarningLayout, locationWarningText, numberPicker, resetButton, settingsButton, speedText, speedUnitText, startButton);
    }

    /**
     * Its return type lets bind write return missing(...) as one statement. It never returns,
     * because it always throws a NullPointerException carrying the id's resource name.
     */
    private static FragmentHomeBinding missing(View root, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
