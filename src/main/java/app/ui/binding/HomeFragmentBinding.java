/*
 * Gives typed, final references to the views of the home screen layout so callers reach each one
 * directly instead of searching the tree by id. Creation goes through inflate, which builds the
 * tree and passes it to bind, or straight through bind for an existing tree. bind resolves every
 * required id beneath the root in a fixed order, casts each match to its declared class and hands
 * them all to the constructor in one step. The first id that cannot be found ends the lookups and
 * raises an exception naming that id, so no partly filled instance is ever returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.tikimaplibre.TikiMapLibreView;

import com.norvedex.android.trafficradarapp.R;
import gpsinfo.GpsInfoBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeFragmentBinding {
  /**
   * Top of the tree and the value getRoot returns; bind requires the passed view to be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a nested binding, not a raw view: the child found under bottom_gps_info is wrapped by
   * GpsInfoBinding.bind, and the included layout's own children are reached through this object.
   */
  @NonNull
  public final GpsInfoBinding bottomGpsInfo;

  @NonNull
  public final TextView findRadarsTv;

  @NonNull
  public final FragmentContainerView fragmentContainerUpdate;

  @NonNull
  public final ImageView icArrowBack;

  @NonNull
  public final ImageView icShowInfos;

  /**
   * Same object as rootView, because bind assigns the root itself here instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TikiMapLibreView map;

  @NonNull
  public final ImageView pinLocationButton;

  @NonNull
  public final RecyclerView radarListRecyclerView;

  @NonNull
  public final LinearLayout radarsLL;

  @NonNull
  public final ImageView radarsLLCollapseBtn;

  @NonNull
  public final ConstraintLayout speedLayout;

  @NonNull
  public final LinearLayout speedLimitLL;

  @NonNull
  public final TextView speedLimitTv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final LinearLayout yourSpeedLL;

  @NonNull
  public final TextView yourSpeedTv;

  @NonNull
  public final ImageView zoomInButton;

  @NonNull
  public final ImageView zoomOutButton;

  /**
   * Stores every argument as given and checks nothing, so whether the views come from one tree
   * depends on the caller; bind is the path that ensures it.
   */
  public HomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull GpsInfoBinding bottomGpsInfo, @NonNull TextView findRadarsTv,
      @NonNull FragmentContainerView fragmentContainerUpdate, @NonNull ImageView icArrowBack,
      @NonNull ImageView icShowInfos, @NonNull LinearLayout llContent,
      @NonNull LinearLayout loadingLayout, @NonNull TikiMapLibreView map,
      @NonNull ImageView pinLocationButton, @NonNull RecyclerView radarListRecyclerView,
      @NonNull LinearLayout radarsLL, @NonNull ImageView radarsLLCollapseBtn,
      @NonNull ConstraintLayout speedLayout, @NonNull LinearLayout speedLimitLL,
      @NonNull TextView speedLimitTv, @NonNull TextView textView, @NonNull LinearLayout topBar,
      @NonNull LinearLayout yourSpeedLL, @NonNull TextView yourSpeedTv,
      @NonNull ImageView zoomInButton, @NonNull ImageView zoomOutButton) {
    this.rootView = rootView;
    this.bottomGpsInfo = bottomGpsInfo;
    this.findRadarsTv = findRadarsTv;
    this.fragmentContainerUpdate = fragmentContainerUpdate;
    this.icArrowBack = icArrowBack;
    this.icShowInfos = icShowInfos;
    this.llContent = llContent;
    this.loadingLayout = loadingLayout;
    this.map = map;
    this.pinLocationButton = pinLocationButton;
    this.radarListRecyclerView = radarListRecyclerView;
    this.radarsLL = radarsLL;
    this.radarsLLCollapseBtn = radarsLLCollapseBtn;
    this.speedLayout = speedLayout;
    this.speedLimitLL = speedLimitLL;
    this.speedLimitTv = speedLimitTv;
    this.textView = textView;
    this.topBar = topBar;
    this.yourSpeedLL = yourSpeedLL;
    this.yourSpeedTv = yourSpeedTv;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
  }

  /**
   * Returns the same instance as both rootView and llContent.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater is always told not to attach, and the root is added to parent here only when
   * attachToParent is true; that case needs a non-null parent, since addView is called on it
   * directly. When attachToParent is false, parent only lends layout parameters to the inflated
   * root.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_rm_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with all views present or throws; a caller that catches the exception
   * gets no binding at all.
   */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The id variable is updated before each lookup so that, after a break, it still names the
    // view that was absent. For example, with both icArrowBack and map missing, lookups stop at
    // icArrowBack and only that name reaches the message.
    missingId: {
      id = R.id.bottom_gps_info;
      View bottomGpsInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomGpsInfo == null) {
        break missingId;
      }
      // The included layout is bound immediately, before any of the remaining ids are checked.
      GpsInfoBinding binding_bottomGpsInfo = GpsInfoBinding.bind(bottomGpsInfo);

      id = R.id.findRadarsTv;
      // Each cast expects the layout to give this id the matching class; a view of another class
      // throws ClassCastException here instead of the missing-view error below.
      TextView findRadarsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (findRadarsTv == null) {
        break missingId;
      }

      id = R.id.fragmentContainerUpdate;
      FragmentContainerView fragmentContainerUpdate = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerUpdate == null) {
        break missingId;
      }

      id = R.id.icArrowBack;
      ImageView icArrowBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icArrowBack == null) {
        break missingId;
      }

      id = R.id.icShowInfos;
      ImageView icShowInfos = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icShowInfos == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so no missing-id check covers it; this cast fails
      // with ClassCastException when the root is not a LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.map;
      TikiMapLibreView map = (TikiMapLibreView) ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.pinLocationButton;
      ImageView pinLocationButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pinLocationButton == null) {
        break missingId;
      }

      id = R.id.radarListRecyclerView;
      RecyclerView radarListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (radarListRecyclerView == null) {
        break missingId;
      }

      id = R.id.radarsLL;
      LinearLayout radarsLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (radarsLL == null) {
        break missingId;
      }

      id = R.id.radarsLLCollapseBtn;
      ImageView radarsLLCollapseBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (radarsLLCollapseBtn == null) {
        break missingId;
      }

      id = R.id.speedLayout;
      ConstraintLayout speedLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.speedLimitLL;
      LinearLayout speedLimitLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (speedLimitLL == null) {
        break missingId;
      }

      id = R.id.speedLimitTv;
      TextView speedLimitTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speedLimitTv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.yourSpeedLL;
      LinearLayout yourSpeedLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (yourSpeedLL == null) {
        break missingId;
      }

      id = R.id.yourSpeedTv;
      TextView yourSpeedTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yourSpeedTv == null) {
        break missingId;
      }

      id = R.id.zoomInButton;
      ImageView zoomInButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zoomInButton == null) {
        break missingId;
      }

      id = R.id.zoomOutButton;
      ImageView zoomOutButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zoomOutButton == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded; the root is cast once more for the
      // rootView parameter, yielding the same object as llContent.
      return new HomeFragmentBinding((LinearLayout) rootView, binding_bottomGpsInfo, findRadarsTv,
          fragmentContainerUpdate, icArrowBack, icShowInfos, llContent, loadingLayout, map,
          pinLocationButton, radarListRecyclerView, radarsLL, radarsLLCollapseBtn, speedLayout,
          speedLimitLL, speedLimitTv, textView, topBar, yourSpeedLL, yourSpeedTv, zoomInButton,
          zoomOutButton);
    }
    // Reached only by a break, with id still holding the failed id; getResourceName expands it
    // into its full resource name. The local String may share the label's name because Java keeps
    // labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is raised inside bind and names the id, rather than leaving a null field to
    // fail later at some unrelated use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
