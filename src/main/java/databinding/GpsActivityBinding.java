/*
 * Gives the GPS activity typed access to its bottom ad container. inflate builds the layout with
 * no parent and hands the root to bind. bind finds the container by id and keeps both views in
 * final fields, so every instance holds two non-null views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.norvedex.android.trafficradarapp.R;

/** Views of the GPS module's activity (layout mn_gps_activity_gps). */
public final class GpsActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomAdContainer;

  private GpsActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottomAdContainer) {
    this.rootView = rootView;
    this.llBottomAdContainer = llBottomAdContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.mn_gps_activity_gps, null, false));
  }

  @NonNull
  public static GpsActivityBinding bind(@NonNull View rootView) {
    LinearLayout llBottomAdContainer = ViewBindings.findChildViewById(rootView, R.id.llBottomAdContainer);
    // A missing container throws here with the resource name, so a layout edit that drops the id
    // fails at bind time rather than at first use.
    if (llBottomAdContainer == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.llBottomAdContainer)));
    }
    return new GpsActivityBinding((LinearLayout) rootView, llBottomAdContainer);
  }
}
