/*
 * Inflates or wraps the charge-optimize screen's layout and exposes its root and banner container
 * as typed fields. Both inflate paths inflate unattached, add the root themselves when asked, and
 * end in bind, which looks up the child view and throws if it is absent.
 */
package org.greenrobot.checkcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.greenrobot.checkcommon.R;

/**
 * Typed view references for mn_cc_activity_charge_optimize, rooted at a LinearLayout.
 */
public final class ActivityChargeOptimizeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  private ActivityChargeOptimizeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bannerContainer) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeOptimizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the layout take the parent's layout params without attaching,
    // so attaching happens once below.
    View root = inflater.inflate(R.layout.mn_cc_activity_charge_optimize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeOptimizeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so the error after the labelled block can name the missing
    // view.
    int id;
    missingId: {
      id = R.id.bannerContainer;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }
      // Reaching here means every required view was found; the cast requires the layout's root to
      // be a LinearLayout.
      return new ActivityChargeOptimizeBinding((LinearLayout) rootView, bannerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
