/*
 * Wraps the views of the average-unit fuel dialog: a RecyclerView of units, a LinearLayout and a
 * TextView, all required, under a LinearLayout root. The one-argument inflate delegates with no
 * parent and no attachment. The three-argument inflate builds the layout and gives its root to
 * bind, which resolves the three children and casts the root before calling the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norvedex.android.trafficradarapp.R;

import androidx.viewbinding.ViewBindings;

public final class FuelDialogAverageUnitBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView averageUnitsRecyclerView;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final TextView selectedAverageText;

  public FuelDialogAverageUnitBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView averageUnitsRecyclerView, @NonNull LinearLayout defaultLayout,
      @NonNull TextView selectedAverageText) {
    this.rootView = rootView;
    this.averageUnitsRecyclerView = averageUnitsRecyclerView;
    this.defaultLayout = defaultLayout;
    this.selectedAverageText = selectedAverageText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelDialogAverageUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the new root has no parent to take layout parameters from. It stays
    // detached until the caller places it, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuelDialogAverageUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root. The manual addView below then needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fuel_dialog_average_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelDialogAverageUnitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a failure can name it.
    int id;
    // A failed lookup breaks to the throw with id still holding the ID just searched. For example,
    // if averageUnitsRV is found but defaultLL is absent, the message names defaultLL, and
    // selectedAverageTv is never looked up.
    missingId: {
      id = R.id.averageUnitsRV;
      RecyclerView averageUnitsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (averageUnitsRecyclerView == null) {
        break missingId;
      }

      id = R.id.defaultLL;
      LinearLayout defaultLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.selectedAverageTv;
      TextView selectedAverageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedAverageText == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout; otherwise
      // ClassCastException is thrown after all three lookups succeeded.
      return new FuelDialogAverageUnitBinding((LinearLayout) rootView, averageUnitsRecyclerView,
          defaultLayout, selectedAverageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
