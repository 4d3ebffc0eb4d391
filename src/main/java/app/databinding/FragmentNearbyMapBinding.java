/*
 * Binds the nearby-places map screen: a map view, image views for back, pin-location and zoom
 * controls, a loading layout, a places LinearLayout and RecyclerView, several text views, a place
 * icon, and a bottom view kept as plain View. bind checks the thirteen child IDs in a fixed order
 * and builds the binding only when all of them resolve. The first missing one ends binding with an
 * exception naming its resource. The root must be a ConstraintLayout, which bind casts only after
 * every lookup has passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norvedex.android.trafficradarapp.R;

import org.greenrobot.tikimaplibre.TikiMapLibreView;

import androidx.viewbinding.ViewBindings;

public final class FragmentNearbyMapBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * Kept as a plain View and looked up under the snake-case ID bottom_gps_info, unlike the
   * camel-case IDs around it.
   */
  @NonNull
  public final View bottomGpsInfo;

  @NonNull
  public final LinearLayout loadingLayout;

  /**
   * The binding only holds this reference; it makes no calls on the map view itself.
   */
  @NonNull
  public final TikiMapLibreView map;

  @NonNull
  public final ImageView pinLocationButton;

  @NonNull
  public final TextView placeBottomTv;

  @NonNull
  public final ImageView placeIconBottomIv;

  @NonNull
  public final TextView placeNotFoundTv;

  @NonNull
  public final LinearLayout placesLl;

  @NonNull
  public final RecyclerView placesRv;

  /**
   * Looked up by the plain ID textView; nothing in the binding tells which text it holds.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView zoomInButton;

  @NonNull
  public final ImageView zoomOutButton;

  public FragmentNearbyMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull View bottomGpsInfo, @NonNull LinearLayout loadingLayout, @NonNull TikiMapLibreView map,
      @NonNull ImageView pinLocationButton, @NonNull TextView placeBottomTv,
      @NonNull ImageView placeIconBottomIv, @NonNull TextView placeNotFoundTv,
      @NonNull LinearLayout placesLl, @NonNull RecyclerView placesRv, @NonNull TextView textView,
      @NonNull ImageView zoomInButton, @NonNull ImageView zoomOutButton) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bottomGpsInfo = bottomGpsInfo;
    this.loadingLayout = loadingLayout;
    this.map = map;
    this.pinLocationButton = pinLocationButton;
    this.placeBottomTv = placeBottomTv;
    this.placeIconBottomIv = placeIconBottomIv;
    this.placeNotFoundTv = placeNotFoundTv;
    this.placesLl = placesLl;
    this.placesRv = placesRv;
    this.textView = textView;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearbyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nearby_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource IDs backIV and placesLL use capital letters where the field names backIv and
      // placesLl do not.
      id = R.id.backIV;
      ImageView backIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_gps_info;
      View bottomGpsInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomGpsInfo == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.map;
      // The cast requires the view under R.id.map to be a TikiMapLibreView; any other view type
      // there throws ClassCastException.
      TikiMapLibreView map = (TikiMapLibreView) ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.pinLocationButton;
      ImageView pinLocationButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pinLocationButton == null) {
        break missingId;
      }

      id = R.id.placeBottomTv;
      TextView placeBottomTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeBottomTv == null) {
        break missingId;
      }

      id = R.id.placeIconBottomIv;
      ImageView placeIconBottomIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (placeIconBottomIv == null) {
        break missingId;
      }

      id = R.id.placeNotFoundTv;
      TextView placeNotFoundTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeNotFoundTv == null) {
        break missingId;
      }

      id = R.id.placesLL;
      LinearLayout placesLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (placesLl == null) {
        break missingId;
      }

      id = R.id.placesRv;
      RecyclerView placesRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (placesRv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      // Arguments are positional, and several share a type (five ImageViews, three TextViews), so
      // swapping two of the same type would still compile but would bind the wrong view to a
      // field.
      return new FragmentNearbyMapBinding((ConstraintLayout) rootView, backIv, bottomGpsInfo,
          loadingLayout, map, pinLocationButton, placeBottomTv, placeIconBottomIv, placeNotFoundTv,
          placesLl, placesRv, textView, zoomInButton, zoomOutButton);
    }
    // Reached only through a break, when id holds the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
