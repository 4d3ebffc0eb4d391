/*
 * Binds the categories fragment layout, whose root is itself the list. bind casts the root and
 * stores it twice, so rootView and categoriesList refer to the same RecyclerView.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.res.R;

public final class CategoriesBinding {
    public final RecyclerView rootView;

    public final RecyclerView categoriesList;

    public CategoriesBinding(RecyclerView rootView, RecyclerView categoriesList) {
        this.rootView = rootView;
        this.categoriesList = categoriesList;
    }

    public RecyclerView getRoot() {
        return rootView;
    }

    public static CategoriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mn_lica_fragment_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CategoriesBinding bind(View rootView) {
        // The null check is explicit because no child lookup runs here that would otherwise report
        // a missing view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup runs here, so a root that is not a RecyclerView fails on this cast with
        // ClassCastException.
        RecyclerView categoriesList = (RecyclerView) rootView;

        return new CategoriesBinding((RecyclerView) rootView, categoriesList);
    }
}
