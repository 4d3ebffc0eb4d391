/*
 * Binds the live-cams activity layout to typed fields so callers reach its views without repeated
 * lookups. inflate builds the view tree from the layout resource and hands the root to bind. bind
 * finds each of the 20 required child views by ID, casts each one to its expected type, and passes
 * them with the root to the constructor. A binding is built only when every lookup succeeded, so
 * each field is non-null once bind returns. If any lookup comes back empty, bind throws with that
 * view's resource name instead of returning a partial binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.res.R;
import app.res.ViewIds;

public final class ActivityLiveCamsBinding {
    /**
     * bind casts the passed root to FrameLayout, so a layout with a different root type fails with
     * ClassCastException.
     */
    public final FrameLayout rootView;

    public final ConstraintLayout bottomNavigation;

    public final ImageView ivBack;

    public final ImageView ivCategories;

    public final ImageView ivExplore;

    public final ImageView ivFavorites;

    public final ImageView ivInfo;

    public final ImageView ivMap;

    public final ImageView ivPlayer;

    public final ImageView ivSearch;

    public final ConstraintLayout mainContentLayout;

    public final FragmentContainerView navHostFragment;

    /**
     * This is the appcompat SearchView, not the platform widget, so the layout must declare that
     * class under this ID or the cast in bind fails.
     */
    public final SearchView searchView;

    public final LinearLayout toolbarLayout;

    /**
     * Typed as plain View, so bind applies no cast and any widget type under this ID is accepted.
     */
    public final View toolbarSeparator;

    public final TextView tvCategories;

    public final TextView tvExplore;

    public final TextView tvFavorites;

    public final TextView tvMap;

    public final TextView tvPlayer;

    public final TextView tvToolbarTitle;

    /**
     * Stores the views as given, with no null checks. bind is the path that guarantees each view
     * is present.
     */
    public ActivityLiveCamsBinding(FrameLayout rootView,
            ConstraintLayout bottomNavigation, ImageView ivBack,
            ImageView ivCategories, ImageView ivExplore,
            ImageView ivFavorites, ImageView ivInfo, ImageView ivMap,
            ImageView ivPlayer, ImageView ivSearch,
            ConstraintLayout mainContentLayout,
            FragmentContainerView navHostFragment, SearchView searchView,
            LinearLayout toolbarLayout, View toolbarSeparator,
            TextView tvCategories, TextView tvExplore,
            TextView tvFavorites, TextView tvMap, TextView tvPlayer,
            TextView tvToolbarTitle) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.ivBack = ivBack;
        this.ivCategories = ivCategories;
        this.ivExplore = ivExplore;
        this.ivFavorites = ivFavorites;
        this.ivInfo = ivInfo;
        this.ivMap = ivMap;
        this.ivPlayer = ivPlayer;
        this.ivSearch = ivSearch;
        this.mainContentLayout = mainContentLayout;
        this.navHostFragment = navHostFragment;
        this.searchView = searchView;
        this.toolbarLayout = toolbarLayout;
        this.toolbarSeparator = toolbarSeparator;
        this.tvCategories = tvCategories;
        this.tvExplore = tvExplore;
        this.tvFavorites = tvFavorites;
        this.tvMap = tvMap;
        this.tvPlayer = tvPlayer;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    /**
     * Returns the root stored at construction, without a new lookup.
     */
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflater has no parent to build the root's layout params from,
     * and the root is never attached.
     */
    public static ActivityLiveCamsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false. Passing true with a null parent fails
     * at addView with NullPointerException.
     */
    public static ActivityLiveCamsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching. The inflater then returns the
        // layout root rather than the parent, so bind always receives the right view, while a
        // non-null parent still supplies layout params. The root is attached separately by addView
        // below.
        View root = inflater.inflate(R.layout.mn_lica_activity_live_cams, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up views in the fixed order below and stops at the first one missing, so only that ID
     * is named in the exception. For example, if the layout lacks both iv_map and tv_map, the
     * message names iv_map because it is checked first.
     */
    public static ActivityLiveCamsBinding bind(View rootView) {
        int id;
        // A break leaves this block early, skips the return, and falls through to the error path
        // below. Only a full pass reaches the constructor, and id always holds the ID of the
        // lookup that was in progress.
        missingId: {
            // The field bottomNavigation is filled from the ID named bottomNavigationCL, so
            // renaming either one alone breaks the lookup.
            id = ViewIds.bottomNavigationCL;
            // The child lookup searches beneath the root, not the root itself. A view found with
            // the wrong type fails on the cast with ClassCastException, not with the missing-view
            // message.
            ConstraintLayout bottomNavigation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = ViewIds.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = ViewIds.iv_categories;
            ImageView ivCategories = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCategories == null) {
                break missingId;
            }

            id = ViewIds.iv_explore;
            ImageView ivExplore = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivExplore == null) {
                break missingId;
            }

            id = ViewIds.iv_favorites;
            ImageView ivFavorites = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFavorites == null) {
                break missingId;
            }

            // This ID is named ivInfo, unlike the underscore-style IDs around it, and the layout
            // must use exactly that name.
            id = ViewIds.ivInfo;
            ImageView ivInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = ViewIds.iv_map;
            ImageView ivMap = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMap == null) {
                break missingId;
            }

            id = ViewIds.iv_player;
            ImageView ivPlayer = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlayer == null) {
                break missingId;
            }

            id = ViewIds.iv_search;
            ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = ViewIds.main_content_layout;
            ConstraintLayout mainContentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainContentLayout == null) {
                break missingId;
            }

            // The navigation host container is only located here. bind does not query any fragment
            // inside it.
            id = ViewIds.nav_host_fragment;
            FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            id = ViewIds.search_view;
            SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = ViewIds.toolbar_layout;
            LinearLayout toolbarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = ViewIds.toolbar_separator;
            View toolbarSeparator = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSeparator == null) {
                break missingId;
            }

            id = ViewIds.tv_categories;
            TextView tvCategories = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCategories == null) {
                break missingId;
            }

            id = ViewIds.tv_explore;
            TextView tvExplore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvExplore == null) {
                break missingId;
            }

            id = ViewIds.tv_favorites;
            TextView tvFavorites = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFavorites == null) {
                break missingId;
            }

            id = ViewIds.tv_map;
            TextView tvMap = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMap == null) {
                break missingId;
            }

            id = ViewIds.tv_player;
            TextView tvPlayer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlayer == null) {
                break missingId;
            }

            id = ViewIds.tv_toolbar_title;
            TextView tvToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // Reached only after all 20 lookups succeed. The root is cast to FrameLayout here,
            // after every child check.
            return new ActivityLiveCamsBinding((FrameLayout) rootView, bottomNavigation, ivBack,
                    ivCategories, ivExplore, ivFavorites, ivInfo, ivMap, ivPlayer, ivSearch,
                    mainContentLayout, navHostFragment, searchView, toolbarLayout, toolbarSeparator,
                    tvCategories, tvExplore, tvFavorites, tvMap, tvPlayer, tvToolbarTitle);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message. An
        // ID that the resources do not know raises Resources.NotFoundException instead.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
