/*
 * Wraps this screen's root layout and its single required child, llBottomAdContainer, which bind
 * looks up and checks before building the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvedex.android.trafficradarapp.R;
import androidx.viewbinding.ViewBindings;

public final class RadarMapActivityBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomAdContainer;

  public RadarMapActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomAdContainer) {
    this.rootView = rootView;
    this.llBottomAdContainer = llBottomAdContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for callers without a container: inflates with no parent and no attachment, so the
   * root receives no layout parameters from a parent.
   */
  @NonNull
  public static RadarMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_rm_activity_radar_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarMapActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // With only one lookup, any failure reported below always names llBottomAdContainer.
    missingId: {
      id = R.id.llBottomAdContainer;
      LinearLayout llBottomAdContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottomAdContainer == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new RadarMapActivityBinding((LinearLayout) rootView, llBottomAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
