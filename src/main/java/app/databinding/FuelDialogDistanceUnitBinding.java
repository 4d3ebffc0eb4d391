/*
 * Wraps the distance-unit fuel dialog: a default LinearLayout, kilometre and mile TextViews, and a
 * TextView for the selected unit, under a LinearLayout root. Either inflate builds
 * R.layout.fuel_dialog_distance_unit and passes the root to bind. bind fails on the first absent
 * child and otherwise returns a binding whose final fields keep those views.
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

public final class FuelDialogDistanceUnitBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final TextView kilometresText;

  @NonNull
  public final TextView milesText;

  @NonNull
  public final TextView selectedDistanceText;

  public FuelDialogDistanceUnitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout defaultLayout, @NonNull TextView kilometresText,
      @NonNull TextView milesText, @NonNull TextView selectedDistanceText) {
    this.rootView = rootView;
    this.defaultLayout = defaultLayout;
    this.kilometresText = kilometresText;
    this.milesText = milesText;
    this.selectedDistanceText = selectedDistanceText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelDialogDistanceUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuelDialogDistanceUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned view is always the layout
    // root. A true attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fuel_dialog_distance_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelDialogDistanceUnitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a failure can name it.
    int id;
    // Lookups run defaultLL, kilometresTV, milesTV, selectedDistanceTv. For example, if the first
    // three resolve and selectedDistanceTv does not, the break leaves id on selectedDistanceTv and
    // the exception names it.
    missingId: {
      id = R.id.defaultLL;
      LinearLayout defaultLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.kilometresTV;
      TextView kilometresText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kilometresText == null) {
        break missingId;
      }

      id = R.id.milesTV;
      TextView milesText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (milesText == null) {
        break missingId;
      }

      id = R.id.selectedDistanceTv;
      TextView selectedDistanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedDistanceText == null) {
        break missingId;
      }

      // Reached only when all four children were found. The root must be a LinearLayout for the
      // cast to succeed.
      return new FuelDialogDistanceUnitBinding((LinearLayout) rootView, defaultLayout,
          kilometresText, milesText, selectedDistanceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
