/*
 * Binds the views of one radar list row: bind finds five required children under the row's root,
 * casts each to its declared class and builds an immutable holder, or throws naming the first
 * absent id. inflate creates the row and passes it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvedex.android.trafficradarapp.R;
import androidx.viewbinding.ViewBindings;

public final class RadarItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView distanceTV;

  @NonNull
  public final TextView lockedAddressPlaceholder;

  @NonNull
  public final FrameLayout lockedOverlay;

  @NonNull
  public final TextView radarAdressDetailTv;

  /**
   * Points to the same ConstraintLayout as rootView; bind assigns the root itself rather than
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Stores the arguments unchecked; bind is what guarantees they were all found under one row.
   */
  public RadarItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull TextView distanceTV, @NonNull TextView lockedAddressPlaceholder,
      @NonNull FrameLayout lockedOverlay, @NonNull TextView radarAdressDetailTv,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.distanceTV = distanceTV;
    this.lockedAddressPlaceholder = lockedAddressPlaceholder;
    this.lockedOverlay = lockedOverlay;
    this.radarAdressDetailTv = radarAdressDetailTv;
    this.root = root;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and adds the row to parent only when attachToParent is true, so parent must
   * be non-null in that case.
   */
  @NonNull
  public static RadarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_rm_radar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id tracks the lookup in progress; if both distanceTV and lockedOverlay are absent, only
    // distanceTV is reported because the search stops at the first failure.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.distanceTV;
      TextView distanceTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (distanceTV == null) {
        break missingId;
      }

      id = R.id.lockedAddressPlaceholder;
      TextView lockedAddressPlaceholder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lockedAddressPlaceholder == null) {
        break missingId;
      }

      id = R.id.lockedOverlay;
      FrameLayout lockedOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lockedOverlay == null) {
        break missingId;
      }

      id = R.id.radarAdressDetailTv;
      TextView radarAdressDetailTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (radarAdressDetailTv == null) {
        break missingId;
      }

      // The root is cast without a lookup or null check; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new RadarItemBinding((ConstraintLayout) rootView, contentLayout, distanceTV,
          lockedAddressPlaceholder, lockedOverlay, radarAdressDetailTv, root);
    }
    // Only reached via a break, with id naming the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
