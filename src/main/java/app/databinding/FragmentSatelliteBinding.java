/*
 * Gives typed access to the views of the satellite map screen, so callers can reach them without
 * repeated lookups. inflate builds the layout from R.layout.fragment_satellite and passes its root
 * to bind. bind finds each required child by ID, stops at the first one that is absent, and hands
 * all eleven to the constructor. All fields are final and set once, so a binding stays tied to the
 * view tree it was built from; new views need a new binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.gms.maps.MapView;
import com.norvedex.android.trafficradarapp.R;

import org.greenrobot.qwerty.common.blur.TikiBlurView;

import androidx.viewbinding.ViewBindings;

public final class FragmentSatelliteBinding {
  /**
   * Root of the layout. bind casts it to ConstraintLayout, so a root of any other type fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TikiBlurView backgroundBlurView;

  @NonNull
  public final View bottomGpsInfo;

  @NonNull
  public final FragmentContainerView fragmentContainerUpdateSatellite;

  @NonNull
  public final LinearLayout bottomNativeBannerContainer;

  @NonNull
  public final LinearLayout satelliteToolbar;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView pinLocationButton;

  @NonNull
  public final ImageView streetNamesButton;

  @NonNull
  public final ImageView zoomInButton;

  @NonNull
  public final ImageView zoomOutButton;

  /**
   * Parameter order differs from field order: zoomInButton and zoomOutButton come right after
   * fragmentContainerUpdateSatellite. Callers must follow this signature, because swapping two
   * ImageView arguments still compiles but wires the wrong buttons.
   */
  public FragmentSatelliteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull TikiBlurView backgroundBlurView,
      @NonNull View bottomGpsInfo, @NonNull FragmentContainerView fragmentContainerUpdateSatellite,
      @NonNull ImageView zoomInButton, @NonNull ImageView zoomOutButton,
      @NonNull LinearLayout bottomNativeBannerContainer, @NonNull LinearLayout satelliteToolbar,
      @NonNull MapView mapView, @NonNull ImageView pinLocationButton,
      @NonNull ImageView streetNamesButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backgroundBlurView = backgroundBlurView;
    this.bottomGpsInfo = bottomGpsInfo;
    this.fragmentContainerUpdateSatellite = fragmentContainerUpdateSatellite;
    this.bottomNativeBannerContainer = bottomNativeBannerContainer;
    this.satelliteToolbar = satelliteToolbar;
    this.mapView = mapView;
    this.pinLocationButton = pinLocationButton;
    this.streetNamesButton = streetNamesButton;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSatelliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than parent,
    // while parent still supplies layout parameters. When attachToParent is true the root is added
    // by hand on the next lines, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_satellite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSatelliteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a failure can name it.
    int id;
    // Each step sets id before it searches. A break therefore leaves id naming the first view not
    // found, and every later lookup is skipped. The lookup order decides which view is reported
    // when several are absent.
    missingId: {
      id = R.id.backIV;
      // The cast expects this ID to belong to an ImageView. Another widget type throws
      // ClassCastException instead of the missing-view error.
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backgroundBlurView;
      TikiBlurView backgroundBlurView = (TikiBlurView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundBlurView == null) {
        break missingId;
      }

      id = R.id.bottom_gps_info;
      // Kept as a plain View, so no cast is made and a widget of any type with this ID is
      // accepted.
      View bottomGpsInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomGpsInfo == null) {
        break missingId;
      }

      id = R.id.fragmentContainerUpdateSatellite;
      FragmentContainerView fragmentContainerUpdateSatellite = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerUpdateSatellite == null) {
        break missingId;
      }

      id = R.id.ivZoomIn;
      ImageView zoomInButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zoomInButton == null) {
        break missingId;
      }

      id = R.id.ivZoomOut;
      ImageView zoomOutButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zoomOutButton == null) {
        break missingId;
      }

      id = R.id.llBottomNativeBannerContainer;
      LinearLayout bottomNativeBannerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomNativeBannerContainer == null) {
        break missingId;
      }

      id = R.id.llSatelliteToolbar;
      LinearLayout satelliteToolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (satelliteToolbar == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.pinLocationButton;
      ImageView pinLocationButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pinLocationButton == null) {
        break missingId;
      }

      id = R.id.streetNamesIv;
      ImageView streetNamesButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (streetNamesButton == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found their views.
      return new FragmentSatelliteBinding((ConstraintLayout) rootView, backButton,
          backgroundBlurView, bottomGpsInfo, fragmentContainerUpdateSatellite, zoomInButton,
          zoomOutButton, bottomNativeBannerContainer, satelliteToolbar, mapView, pinLocationButton,
          streetNamesButton);
    }
    // Reached only through a break. For example, if backIV and backgroundBlurView resolve but
    // bottom_gps_info does not, id still equals R.id.bottom_gps_info. Its full resource name, in
    // package:id/entry form, is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
