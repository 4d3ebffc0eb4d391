/*
 * Gives the leave confirmation sheet's Stay and Leave buttons as typed fields. inflate inflates
 * without attaching, optionally adds the root to the parent, and then binds; bind checks btnStay
 * before btnLeave and reports the first missing one by its resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.norvedex.android.trafficradarapp.R;

/** Typed view references for mn_exit_leave_confirm (the Stay / Leave sheet), rooted at a LinearLayout. */
public final class LeaveConfirmBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final TextView btnStay;
  @NonNull
  public final TextView btnLeave;

  private LeaveConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView btnStay,
      @NonNull TextView btnLeave) {
    this.rootView = rootView;
    this.btnStay = btnStay;
    this.btnLeave = btnLeave;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, so bind
    // receives the LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.mn_exit_leave_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one shared error path, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.btnStay;
      TextView btnStay = ViewBindings.findChildViewById(rootView, id);
      if (btnStay == null) {
        break missingId;
      }
      id = R.id.btnLeave;
      TextView btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }
      // This cast requires the layout root to be a LinearLayout.
      return new LeaveConfirmBinding((LinearLayout) rootView, btnStay, btnLeave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
