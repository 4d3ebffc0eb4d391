/*
 * Wraps the volume-unit fuel dialog: a default LinearLayout, litre and US gallon TextViews, and a
 * TextView for the selected unit, under a LinearLayout root. inflate builds
 * R.layout.fuel_dialog_volume_unit and hands its root to bind. bind resolves the four children in
 * a fixed order and throws on the first absent one.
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

public final class FuelDialogVolumeUnitBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final TextView litreText;

  @NonNull
  public final TextView selectedVolumeText;

  @NonNull
  public final TextView usGallonText;

  public FuelDialogVolumeUnitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout defaultLayout, @NonNull TextView litreText,
      @NonNull TextView selectedVolumeText, @NonNull TextView usGallonText) {
    this.rootView = rootView;
    this.defaultLayout = defaultLayout;
    this.litreText = litreText;
    this.selectedVolumeText = selectedVolumeText;
    this.usGallonText = usGallonText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelDialogVolumeUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuelDialogVolumeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the layout root, not parent. Attaching is done
    // afterwards by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fuel_dialog_volume_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelDialogVolumeUnitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a failure can name it.
    int id;
    // id is updated before each search, so a break reports the exact view missing. For example,
    // with defaultLL and litreTv present but selectedVolumeTv absent, the message names
    // selectedVolumeTv and usGallonTV is never checked.
    missingId: {
      id = R.id.defaultLL;
      LinearLayout defaultLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.litreTv;
      TextView litreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (litreText == null) {
        break missingId;
      }

      id = R.id.selectedVolumeTv;
      TextView selectedVolumeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedVolumeText == null) {
        break missingId;
      }

      id = R.id.usGallonTV;
      TextView usGallonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usGallonText == null) {
        break missingId;
      }

      // All four lookups succeeded. A root that is not a LinearLayout fails on this cast with
      // ClassCastException.
      return new FuelDialogVolumeUnitBinding((LinearLayout) rootView, defaultLayout, litreText,
          selectedVolumeText, usGallonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
