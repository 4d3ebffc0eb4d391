/*
 * Holds typed references to the five child views of the address-finder layout. inflate creates the
 * layout and passes its root to bind. bind looks each view up by id and fails at the first one
 * that is absent. The private constructor is reached only from bind, so every field is non-null.
 */
package app.location.ui;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.norvedex.android.trafficradarapp.R;

/** Views of layout mn_gps_fragment_address_finder. */
public final class AddressFinderBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final EditText streetInput;

  @NonNull
  public final EditText cityInput;

  @NonNull
  public final EditText postalCodeInput;

  @NonNull
  public final TextView searchButton;

  private AddressFinderBinding(@NonNull LinearLayout rootView, @NonNull TextView backButton, @NonNull EditText streetInput, @NonNull EditText cityInput, @NonNull EditText postalCodeInput, @NonNull TextView searchButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.streetInput = streetInput;
    this.cityInput = cityInput;
    this.postalCodeInput = postalCodeInput;
    this.searchButton = searchButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressFinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_gps_fragment_address_finder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressFinderBinding bind(@NonNull View rootView) {
    // Lookups run in field order, so the error names the first missing id; backButton is reported
    // before searchButton.
    TextView backButton = ViewBindings.findChildViewById(rootView, R.id.backButton);
    if (backButton == null) return missing(rootView, R.id.backButton);
    EditText streetInput = ViewBindings.findChildViewById(rootView, R.id.streetInput);
    if (streetInput == null) return missing(rootView, R.id.streetInput);
    EditText cityInput = ViewBindings.findChildViewById(rootView, R.id.cityInput);
    if (cityInput == null) return missing(rootView, R.id.cityInput);
    EditText postalCodeInput = ViewBindings.findChildViewById(rootView, R.id.postalCodeInput);
    if (postalCodeInput == null) return missing(rootView, R.id.postalCodeInput);
    TextView searchButton = ViewBindings.findChildViewById(rootView, R.id.searchButton);
    if (searchButton == null) return missing(rootView, R.id.searchButton);
    // The root view itself must be a LinearLayout, and any other root type fails this cast.
    return new AddressFinderBinding((LinearLayout) rootView, backButton, streetInput, cityInput, postalCodeInput, searchButton);
  }

  /**
   * Always throws. The return type only lets bind write return missing(...) on one line.
   */
  private static AddressFinderBinding missing(View rootView, int id) {
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
