/*
 * Collects typed, final references to every view in this home layout, whose root is a
 * ConstraintLayout, so callers can use each view directly. inflate builds the tree and forwards it
 * to bind; bind can also be called on a tree that already exists. bind searches for each required
 * id below the root in a fixed order, casts every match to its declared class, and constructs the
 * instance only after all of them are found. A single absent id stops the search and throws with
 * that id's name, so callers never receive an instance with missing views.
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

import org.greenrobot.qwerty.common.blur.TikiBlurView;
import org.greenrobot.tikimaplibre.TikiMapLibreView;

import com.norvedex.android.trafficradarapp.R;
import gpsinfo.GpsInfoBinding;
import androidx.viewbinding.ViewBindings;

public final class MortysHomeFragmentBinding {
  /**
   * Top-level view returned by getRoot; bind casts the view it receives to ConstraintLayout when
   * constructing, after all lookups have succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * First view bind looks up, so when several views are absent and this is one of them, its id is
   * the one reported.
   */
  @NonNull
  public final TikiBlurView backgroundBlurView;

  /**
   * A nested binding built by GpsInfoBinding.bind from the view under bottom_gps_info; the
   * included layout's inner views are reached through it rather than through fields here.
   */
  @NonNull
  public final GpsInfoBinding bottomGpsInfo;

  @NonNull
  public final FragmentContainerView fragmentContainerUpdate;

  @NonNull
  public final ImageView icBackIv;

  @NonNull
  public final LinearLayout llRadarWrapper;

  @NonNull
  public final LinearLayout llTopBar;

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
  public final ImageView soundButton;

  @NonNull
  public final TextView speedDescTv;

  @NonNull
  public final ImageView speedLimitBg;

  @NonNull
  public final TextView speedLimitTv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView yourSpeedBg;

  @NonNull
  public final TextView yourSpeedTv;

  @NonNull
  public final ImageView zoomInButton;

  @NonNull
  public final ImageView zoomOutButton;

  /**
   * Assigns each argument to its field without validation; only bind ensures the views were all
   * found under one root.
   */
  public MortysHomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikiBlurView backgroundBlurView, @NonNull GpsInfoBinding bottomGpsInfo,
      @NonNull FragmentContainerView fragmentContainerUpdate, @NonNull ImageView icBackIv,
      @NonNull LinearLayout llRadarWrapper, @NonNull LinearLayout llTopBar,
      @NonNull LinearLayout loadingLayout, @NonNull TikiMapLibreView map,
      @NonNull ImageView pinLocationButton, @NonNull RecyclerView radarListRecyclerView,
      @NonNull LinearLayout radarsLL, @NonNull ImageView radarsLLCollapseBtn,
      @NonNull ImageView soundButton, @NonNull TextView speedDescTv,
      @NonNull ImageView speedLimitBg, @NonNull TextView speedLimitTv,
      @NonNull TextView textView, @NonNull ImageView yourSpeedBg, @NonNull TextView yourSpeedTv,
      @NonNull ImageView zoomInButton, @NonNull ImageView zoomOutButton) {
    this.rootView = rootView;
    this.backgroundBlurView = backgroundBlurView;
    this.bottomGpsInfo = bottomGpsInfo;
    this.fragmentContainerUpdate = fragmentContainerUpdate;
    this.icBackIv = icBackIv;
    this.llRadarWrapper = llRadarWrapper;
    this.llTopBar = llTopBar;
    this.loadingLayout = loadingLayout;
    this.map = map;
    this.pinLocationButton = pinLocationButton;
    this.radarListRecyclerView = radarListRecyclerView;
    this.radarsLL = radarsLL;
    this.radarsLLCollapseBtn = radarsLLCollapseBtn;
    this.soundButton = soundButton;
    this.speedDescTv = speedDescTv;
    this.speedLimitBg = speedLimitBg;
    this.speedLimitTv = speedLimitTv;
    this.textView = textView;
    this.yourSpeedBg = yourSpeedBg;
    this.yourSpeedTv = yourSpeedTv;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
  }

  /**
   * Same instance as the rootView field.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated unattached and then added to parent only if attachToParent is true,
   * which makes a non-null parent mandatory in that case. With attachToParent false the parent,
   * when given, only supplies layout parameters.
   */
  @NonNull
  public static MortysHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_rm_fragment_mortys_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds with every view populated or throws; no instance is returned when a view is absent.
   */
  @NonNull
  public static MortysHomeFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is overwritten just before each search, so after a break it identifies the view that was
    // not found. If llTopBar and soundButton were both absent, the search would end at llTopBar
    // and only that id would be reported.
    missingId: {
      id = R.id.backgroundBlurView;
      TikiBlurView backgroundBlurView = (TikiBlurView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundBlurView == null) {
        break missingId;
      }

      id = R.id.bottom_gps_info;
      View bottomGpsInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomGpsInfo == null) {
        break missingId;
      }
      // The included layout is bound as soon as its container is found, ahead of every later
      // lookup.
      GpsInfoBinding binding_bottomGpsInfo = GpsInfoBinding.bind(bottomGpsInfo);

      id = R.id.fragmentContainerUpdate;
      // A view that exists under this id but is not of the cast class raises ClassCastException
      // here, not the missing-view error.
      FragmentContainerView fragmentContainerUpdate = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerUpdate == null) {
        break missingId;
      }

      id = R.id.icBackIv;
      ImageView icBackIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icBackIv == null) {
        break missingId;
      }

      id = R.id.llRadarWrapper;
      LinearLayout llRadarWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRadarWrapper == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      LinearLayout llTopBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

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

      id = R.id.soundButton;
      ImageView soundButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (soundButton == null) {
        break missingId;
      }

      id = R.id.speedDescTv;
      TextView speedDescTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speedDescTv == null) {
        break missingId;
      }

      id = R.id.speedLimitBg;
      ImageView speedLimitBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (speedLimitBg == null) {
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

      id = R.id.yourSpeedBg;
      ImageView yourSpeedBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (yourSpeedBg == null) {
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

      // Runs only when all twenty-one lookups above succeeded; the cast of rootView to
      // ConstraintLayout happens here, so a root of another class fails only after every child was
      // found.
      return new MortysHomeFragmentBinding((ConstraintLayout) rootView, backgroundBlurView,
          binding_bottomGpsInfo, fragmentContainerUpdate, icBackIv, llRadarWrapper, llTopBar, loadingLayout,
          map, pinLocationButton, radarListRecyclerView, radarsLL, radarsLLCollapseBtn, soundButton,
          speedDescTv, speedLimitBg, speedLimitTv, textView, yourSpeedBg, yourSpeedTv, zoomInButton,
          zoomOutButton);
    }
    // Reached only by a break, when id holds the failed id; getResourceName turns it into a
    // readable resource name. Reusing the label's name for this variable compiles because labels
    // and variables occupy separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException although nothing null is dereferenced; its
    // message carries the resource name of the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
