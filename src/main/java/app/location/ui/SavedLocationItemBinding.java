/*
 * Holds typed references to the views of one inflated saved-location item layout, so callers reach
 * them without repeated lookups. inflate builds the view tree detached from any parent, adds it to
 * the parent if asked, and passes it to bind. bind looks up each required child by ID in a fixed
 * order. It then either feeds them to the constructor or throws, naming the first ID it could not
 * find.
 */
package app.location.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.locations.IdResources;
import com.norvedex.android.trafficradarapp.R;
import androidx.viewbinding.ViewBindings;

public final class SavedLocationItemBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView addressNameView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView addressTitleView;

  @NonNull
  public final TextView gpsCoordinatesView;

  @NonNull
  public final TextView gpsTitleView;

  @NonNull
  public final TextView deleteIcon;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Only stores the references, since the NonNull annotations are not checked at runtime.
   */
  public SavedLocationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adressNameTv, @NonNull TextView adressTV, @NonNull TextView adresstitle,
      @NonNull TextView gpsCoordinates, @NonNull TextView gpstitle, @NonNull TextView icDelete,
      @NonNull RelativeLayout relativeLayoutRoot, @NonNull RelativeLayout topRL) {
    this.rootView = rootView;
    this.addressNameView = adressNameTv;
    this.addressView = adressTV;
    this.addressTitleView = adresstitle;
    this.gpsCoordinatesView = gpsCoordinates;
    this.gpsTitleView = gpstitle;
    this.deleteIcon = icDelete;
    this.itemRoot = relativeLayoutRoot;
    this.topLayout = topRL;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still gives root layout params from parent, and addView below
    // does the attaching. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.mn_gps_saved_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedLocationItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id holding the first missing
    // view. For example, if both address text views are found but adresstitle is not, the
    // exception names IdResources.adresstitle and later views are never searched.
    missingId: {
      id = IdResources.adressNameTv;
      TextView adressNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adressNameTv == null) {
        break missingId;
      }

      id = IdResources.adressTV;
      TextView adressTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adressTV == null) {
        break missingId;
      }

      id = IdResources.adresstitle;
      TextView adresstitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adresstitle == null) {
        break missingId;
      }

      id = IdResources.gpsCoordinates;
      TextView gpsCoordinates = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gpsCoordinates == null) {
        break missingId;
      }

      id = IdResources.gpstitle;
      TextView gpstitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gpstitle == null) {
        break missingId;
      }

      id = IdResources.icDelete;
      TextView icDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      // The root serves as the item-root view without an ID lookup, so the layout's top element
      // must be a RelativeLayout or this cast throws ClassCastException.
      RelativeLayout relativeLayoutRoot = (RelativeLayout) rootView;

      id = IdResources.topRL;
      RelativeLayout topRL = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topRL == null) {
        break missingId;
      }

      return new SavedLocationItemBinding((RelativeLayout) rootView, adressNameTv, adressTV,
          adresstitle, gpsCoordinates, gpstitle, icDelete, relativeLayoutRoot, topRL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
