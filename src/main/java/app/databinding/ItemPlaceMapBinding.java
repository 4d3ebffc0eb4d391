/*
 * Binds one place row for a map list: a LinearLayout root with a share ImageView and TextViews for
 * a place's name and distance. inflate builds R.layout.item_place_map and passes the root to bind.
 * bind resolves the three children, reuses the root as contentLayout, and throws naming the first
 * child absent.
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

import com.norvedex.android.trafficradarapp.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPlaceMapBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView iconShareImage;

  @NonNull
  public final TextView placeDistanceText;

  @NonNull
  public final TextView placeNameText;

  /**
   * contentLayout is the fourth parameter although it is the second field. Pass arguments in this
   * signature's order.
   */
  public ItemPlaceMapBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconShareImage,
      @NonNull TextView placeDistanceText, @NonNull LinearLayout contentLayout,
      @NonNull TextView placeNameText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iconShareImage = iconShareImage;
    this.placeDistanceText = placeDistanceText;
    this.placeNameText = placeNameText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_place_map, parent, false);
    // Inflating without attaching keeps the returned view the row root. A true attachToParent
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceMapBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a failure can name it.
    int id;
    missingId: {
      id = R.id.icShareIV;
      ImageView iconShareImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconShareImage == null) {
        break missingId;
      }

      id = R.id.placeDistanceTv;
      TextView placeDistanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeDistanceText == null) {
        break missingId;
      }

      // The root itself is reused, so contentLayout and rootView hold the same object. id is not
      // changed here, and a root that is not a LinearLayout throws ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.placeNameTv;
      TextView placeNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeNameText == null) {
        break missingId;
      }

      // Reached after icShareIV, placeDistanceTv and placeNameTv were all found.
      return new ItemPlaceMapBinding((LinearLayout) rootView, iconShareImage, placeDistanceText,
          contentLayout, placeNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
