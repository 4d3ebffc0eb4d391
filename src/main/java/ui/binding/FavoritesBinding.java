/*
 * Binds the favorites fragment layout to typed fields. inflate turns the layout resource into a
 * view tree, and bind checks five child views in order and passes them with the FrameLayout root
 * to the constructor. The list and the empty-state views are all required, so a binding exists
 * only when the layout contains both. This class sets no visibility on either of them.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.R;
import app.res.ViewIds;

public final class FavoritesBinding {
    public final FrameLayout rootView;

    public final ConstraintLayout emptyStateLayout;

    public final ImageView ivNoFavorite;

    public final RecyclerView rvFavorites;

    public final TextView tvNoFavoritesDesc;

    public final TextView tvNoFavoritesText;

    public FavoritesBinding(FrameLayout rootView,
            ConstraintLayout emptyStateLayout, ImageView ivNoFavorite,
            RecyclerView rvFavorites, TextView tvNoFavoritesDesc,
            TextView tvNoFavoritesText) {
        this.rootView = rootView;
        this.emptyStateLayout = emptyStateLayout;
        this.ivNoFavorite = ivNoFavorite;
        this.rvFavorites = rvFavorites;
        this.tvNoFavoritesDesc = tvNoFavoritesDesc;
        this.tvNoFavoritesText = tvNoFavoritesText;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With attachToParent true, the parent must be non-null, because the root is added to it by
     * addView after inflation.
     */
    public static FavoritesBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the inflater returns the layout root that bind needs rather than
        // the parent.
        View root = inflater.inflate(R.layout.mn_lica_fragment_favorites, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks emptyStateLayout, ivNoFavorite, rvFavorites, tvNoFavoritesDesc, then
     * tvNoFavoritesText. The first missing view ends the search and is named in the exception, so
     * a layout lacking rv_favorites never reaches the two text lookups.
     */
    public static FavoritesBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.empty_state_layout;
            ConstraintLayout emptyStateLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyStateLayout == null) {
                break missingId;
            }

            id = ViewIds.iv_no_favorite;
            ImageView ivNoFavorite = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNoFavorite == null) {
                break missingId;
            }

            id = ViewIds.rv_favorites;
            RecyclerView rvFavorites = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvFavorites == null) {
                break missingId;
            }

            id = ViewIds.tv_no_favorites_desc;
            TextView tvNoFavoritesDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoFavoritesDesc == null) {
                break missingId;
            }

            id = ViewIds.tv_no_favorites_text;
            TextView tvNoFavoritesText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoFavoritesText == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only here, after all five children were found. A
            // different root type throws ClassCastException.
            return new FavoritesBinding((FrameLayout) rootView, emptyStateLayout, ivNoFavorite,
                    rvFavorites, tvNoFavoritesDesc, tvNoFavoritesText);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
