/*
 * Holds typed references to the views of mn_gps_fragment_home: the TikiMapLibreView map, the
 * update-data button, the status text, the overlay, the row of action texts, and the details panel
 * with its latitude-longitude and address texts. Unlike the other bindings here, bind does each
 * lookup in a single line and calls missing when one comes back null. missing always throws, so
 * bind either returns a complete binding or fails with the resource name of the first absent view.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import org.greenrobot.tikimaplibre.TikiMapLibreView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.norvedex.android.trafficradarapp.R;

/** Views of layout mn_gps_fragment_home. */
public final class FragmentHomeBinding {
  /**
   * Private, unlike the other fields; callers reach the root only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TikiMapLibreView map;

  /**
   * Typed as plain View, like buttons, mapOverlay and details, so any widget class with that id
   * binds; the remaining views must be TextViews.
   */
  @NonNull
  public final View updateDataButton;

  @NonNull
  public final View buttons;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View mapOverlay;

  @NonNull
  public final TextView locationOpener;

  @NonNull
  public final TextView icMan;

  @NonNull
  public final TextView icSearchAddress;

  @NonNull
  public final TextView icSavedLocations;

  @NonNull
  public final TextView icSave;

  @NonNull
  public final TextView showLocationButton;

  @NonNull
  public final TextView copyAdress;

  @NonNull
  public final TextView shareLocation;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView turnOn;

  @NonNull
  public final View details;

  @NonNull
  public final TextView latLong;

  @NonNull
  public final TextView adress;

  /**
   * Private, so instances come only from bind after all eighteen child views were found.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull TikiMapLibreView map, @NonNull View updateDataButton, @NonNull View buttons, @NonNull TextView statusText, @NonNull View mapOverlay, @NonNull TextView locationOpener, @NonNull TextView icMan, @NonNull TextView icSearchAddress, @NonNull TextView icSavedLocations, @NonNull TextView icSave, @NonNull TextView showLocationButton, @NonNull TextView copyAdress, @NonNull TextView shareLocation, @NonNull TextView close, @NonNull TextView turnOn, @NonNull View details, @NonNull TextView latLong, @NonNull TextView adress) {
    this.rootView = rootView;
    this.map = map;
    this.updateDataButton = updateDataButton;
    this.buttons = buttons;
    this.statusText = statusText;
    this.mapOverlay = mapOverlay;
    this.locationOpener = locationOpener;
    this.icMan = icMan;
    this.icSearchAddress = icSearchAddress;
    this.icSavedLocations = icSavedLocations;
    this.icSave = icSave;
    this.showLocationButton = showLocationButton;
    this.copyAdress = copyAdress;
    this.shareLocation = shareLocation;
    this.close = close;
    this.turnOn = turnOn;
    this.details = details;
    this.latLong = latLong;
    this.adress = adress;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent still supplies layout parameters, then added by hand;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mn_gps_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // findChildViewById is generic, so a view with the right id but the wrong class throws
    // ClassCastException at this assignment rather than returning null.
    TikiMapLibreView map = ViewBindings.findChildViewById(rootView, R.id.map);
    // missing never returns normally; the return only lets each check end bind early in one line.
    if (map == null) return missing(rootView, R.id.map);
    View updateDataButton = ViewBindings.findChildViewById(rootView, R.id.updateDataButton);
    if (updateDataButton == null) return missing(rootView, R.id.updateDataButton);
    View buttons = ViewBindings.findChildViewById(rootView, R.id.buttons);
    if (buttons == null) return missing(rootView, R.id.buttons);
    TextView statusText = ViewBindings.findChildViewById(rootView, R.id.statusText);
    if (statusText == null) return missing(rootView, R.id.statusText);
    // When several views are missing, the exception names the one that comes earliest in this
    // sequence of checks.
    View mapOverlay = ViewBindings.findChildViewById(rootView, R.id.mapOverlay);
    if (mapOverlay == null) return missing(rootView, R.id.mapOverlay);
    TextView locationOpener = ViewBindings.findChildViewById(rootView, R.id.locationOpener);
    if (locationOpener == null) return missing(rootView, R.id.locationOpener);
    TextView icMan = ViewBindings.findChildViewById(rootView, R.id.icMan);
    if (icMan == null) return missing(rootView, R.id.icMan);
    TextView icSearchAddress = ViewBindings.findChildViewById(rootView, R.id.icSearchAddress);
    if (icSearchAddress == null) return missing(rootView, R.id.icSearchAddress);
    TextView icSavedLocations = ViewBindings.findChildViewById(rootView, R.id.icSavedLocations);
    if (icSavedLocations == null) return missing(rootView, R.id.icSavedLocations);
    TextView icSave = ViewBindings.findChildViewById(rootView, R.id.icSave);
    if (icSave == null) return missing(rootView, R.id.icSave);
    TextView showLocationButton = ViewBindings.findChildViewById(rootView, R.id.showLocationButton);
    if (showLocationButton == null) return missing(rootView, R.id.showLocationButton);
    TextView copyAdress = ViewBindings.findChildViewById(rootView, R.id.copyAdress);
    if (copyAdress == null) return missing(rootView, R.id.copyAdress);
    TextView shareLocation = ViewBindings.findChildViewById(rootView, R.id.shareLocation);
    if (shareLocation == null) return missing(rootView, R.id.shareLocation);
    TextView close = ViewBindings.findChildViewById(rootView, R.id.close);
    if (close == null) return missing(rootView, R.id.close);
    TextView turnOn = ViewBindings.findChildViewById(rootView, R.id.turnOn);
    if (turnOn == null) return missing(rootView, R.id.turnOn);
    View details = ViewBindings.findChildViewById(rootView, R.id.details);
    if (details == null) return missing(rootView, R.id.details);
    TextView latLong = ViewBindings.findChildViewById(rootView, R.id.latLong);
    if (latLong == null) return missing(rootView, R.id.latLong);
    TextView adress = ViewBindings.findChildViewById(rootView, R.id.adress);
    if (adress == null) return missing(rootView, R.id.adress);
    // Reached only when all eighteen lookups succeeded; the cast requires a FrameLayout root.
    return new FragmentHomeBinding((FrameLayout) rootView, map, updateDataButton, buttons, statusText, mapOverlay, locationOpener, icMan, icSearchAddress, icSavedLocations, icSave, showLocationButton, copyAdress, shareLocation, close, turnOn, details, latLong, adress);
  }

  /**
   * Declared to return a binding only so it can sit in a return statement; it always throws
   * NullPointerException with the full resource name of id.
   */
  private static FragmentHomeBinding missing(View rootView, int id) {
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
