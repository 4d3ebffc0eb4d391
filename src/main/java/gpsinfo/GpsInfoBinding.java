/*
 * Binds the GPS bar to its message text and its turn-on button, casting the root to LinearLayout.
 * bind is the only way to get an instance, and it either returns both views or throws.
 */
package gpsinfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.norvedex.android.trafficradarapp.R;

/**
 * Binding for mn_rm_gps_info, the radar map's "turn on GPS" bar (included as bottom_gps_info).
 */
public final class GpsInfoBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pleaseTurnGps;

  @NonNull
  public final TextView turnOnGpsButton;

  private GpsInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView pleaseTurnGps,
      @NonNull TextView turnOnGpsButton) {
    this.rootView = rootView;
    this.pleaseTurnGps = pleaseTurnGps;
    this.turnOnGpsButton = turnOnGpsButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpsInfoBinding bind(@NonNull View rootView) {
    // id moves to the second view only after the first is found, so the single throw below names
    // whichever lookup failed. Without turnOnGpsButton, the message reports that id.
    int id = R.id.pleaseTurnGps;
    TextView pleaseTurnGps = ViewBindings.findChildViewById(rootView, id);
    if (pleaseTurnGps != null) {
      id = R.id.turnOnGpsButton;
      TextView turnOnGpsButton = ViewBindings.findChildViewById(rootView, id);
      if (turnOnGpsButton != null) {
        return new GpsInfoBinding((LinearLayout) rootView, pleaseTurnGps, turnOnGpsButton);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
