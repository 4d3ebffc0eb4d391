/*
 * Holds typed references to the views of layout mn_lf_activity_location_finder. inflate builds the
 * view tree from that layout and passes its root to bind. bind looks up eight required children by
 * id and either builds the binding or throws, naming the first id it could not find. Every field
 * is final and set once by the constructor, and getRoot returns the FrameLayout at the top of the
 * tree.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.norvedex.android.trafficradarapp.R;
import app.res3.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class ActivityLocationFinderBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as a plain View rather than an ImageView, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View ivBg;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final LinearLayout llBottomAdContainer;

  @NonNull
  public final FragmentContainerView navHostFragmentLocationFinder;

  @NonNull
  public final FrameLayout navHostWrapperLayout;

  @NonNull
  public final LinearLayout toolbarLayout;

  public ActivityLocationFinderBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivBack, @NonNull View ivBg,
      @NonNull ImageView ivSettings, @NonNull LinearLayout llBottomAdContainer,
      @NonNull FragmentContainerView navHostFragmentLocationFinder,
      @NonNull FrameLayout navHostWrapperLayout, @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivSettings = ivSettings;
    this.llBottomAdContainer = llBottomAdContainer;
    this.navHostFragmentLocationFinder = navHostFragmentLocationFinder;
    this.navHostWrapperLayout = navHostWrapperLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationFinderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // for the root, while attaching happens only through the explicit addView; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.mn_lf_activity_location_finder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationFinderBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the id that was not
    // found.
    int id;
    // Lookups run in a fixed order, and the first missing view breaks out of this labeled block.
    // Later views are never searched, so only that one id is reported.
    missingId: {
      id = ResourceIds.content_layout;
      // findChildViewById searches the children of rootView and yields null when none carries the
      // id.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.iv_bg;
      View ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = ResourceIds.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = ResourceIds.llBottomAdContainer;
      LinearLayout llBottomAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomAdContainer == null) {
        break missingId;
      }

      id = ResourceIds.nav_host_fragment_location_finder;
      FragmentContainerView navHostFragmentLocationFinder = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentLocationFinder == null) {
        break missingId;
      }

      id = ResourceIds.nav_host_wrapper_layout;
      FrameLayout navHostWrapperLayout = ViewBindings.findChildViewById(rootView, id);
      if (navHostWrapperLayout == null) {
        break missingId;
      }

      id = ResourceIds.toolbar_layout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast requires the root to be a
      // FrameLayout, otherwise it throws ClassCastException.
      return new ActivityLocationFinderBinding((FrameLayout) rootView, contentLayout, ivBack, ivBg,
          ivSettings, llBottomAdContainer, navHostFragmentLocationFinder, navHostWrapperLayout,
          toolbarLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing iv_back is
    // reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
