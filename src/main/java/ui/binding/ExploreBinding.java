/*
 * Binds the explore fragment layout. inflate builds the view tree from its resource, and bind
 * finds the progress bar and the view pager under a FrameLayout root. bind throws with the
 * resource name of the first view that is missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewpager2.widget.ViewPager2;

import app.res.R;
import app.res.ViewIds;

public final class ExploreBinding {
    public final FrameLayout rootView;

    public final ProgressBar progressBar;

    public final ViewPager2 viewPager;

    public ExploreBinding(FrameLayout rootView, ProgressBar progressBar,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.viewPager = viewPager;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * A true attachToParent needs a non-null parent, because addView is called on it.
     */
    public static ExploreBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the layout root, not the parent.
        View root = inflater.inflate(R.layout.mn_lica_fragment_explore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExploreBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so the error path below can report which view was missing.
        missingId: {
            id = ViewIds.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.view_pager_explore;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ExploreBinding((FrameLayout) rootView, progressBar, viewPager);
        }
        // Resolves the ID to a resource name for the exception message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
