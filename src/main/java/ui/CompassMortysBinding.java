/*
 * Wraps the compass mortys layout, whose root is a LinearLayout, and exposes its single required
 * child, a fragment container. bind checks for that child by id and throws, naming the id, when it
 * is absent. The inflate methods create the layout and hand it to bind.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import res.R;

public final class CompassMortysBinding {

    public final LinearLayout rootView;

    public final FragmentContainerView futureFragment;

    public CompassMortysBinding(LinearLayout rootView, FragmentContainerView futureFragment) {
        this.rootView = rootView;
        this.futureFragment = futureFragment;
    }

    public static CompassMortysBinding bind(View root) {
        FragmentContainerView futureFragment = (FragmentContainerView) ViewBindings.findChildViewById(root, R.id.future_fragment);
        // A missing future_fragment fails here, before the root is ever cast.
        if (futureFragment == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.future_fragment)));
        }
        // The cast requires the root view to be a LinearLayout.
        return new CompassMortysBinding((LinearLayout) root, futureFragment);
    }

    public static CompassMortysBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompassMortysBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.mn_cmp_activity_compass_mortys, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
