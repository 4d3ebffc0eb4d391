/*
 * Binds one fuel-unit list row: the LinearLayout root and one required TextView for the unit name.
 * inflate builds R.layout.item_fuel_unit and passes the root to bind. bind checks only one child,
 * so it tests it directly and throws at once if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvedex.android.trafficradarapp.R;

import androidx.viewbinding.ViewBindings;

public final class ItemFuelUnitBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns both from the one root reference, so changes through
   * either field affect the same view.
   */
  @NonNull
  public final LinearLayout unitLayout;

  @NonNull
  public final TextView unitNameText;

  public ItemFuelUnitBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout unitLayout,
      @NonNull TextView unitNameText) {
    this.rootView = rootView;
    this.unitLayout = unitLayout;
    this.unitNameText = unitNameText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuelUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the row root is returned. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_fuel_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuelUnitBinding bind(@NonNull View rootView) {
    // The root is cast rather than searched for. A root that is not a LinearLayout fails here with
    // ClassCastException, before unitNameTV is checked.
    LinearLayout unitLayout = (LinearLayout) rootView;

    TextView unitNameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.unitNameTV);
    // A missing unitNameTV throws immediately, with its full resource name appended to the
    // message.
    if (unitNameText == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.unitNameTV);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemFuelUnitBinding((LinearLayout) rootView, unitLayout, unitNameText);
  }
}
