/*
 * Binds a pending-request row to its user name text and its approve and decline images. inflate
 * creates the row, adds it to the parent only on request and hands it to bind. bind checks the
 * three children in order and throws on the first one that is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.norvedex.android.trafficradarapp.R;

/** Binding for a pending follow request row (mn_lf_item_pending_request). */
public final class ItemPendingRequestBinding {
  public final LinearLayout rootView;

  public final TextView tvUserName;
  public final ImageView btnApprove;
  public final ImageView btnDecline;

  public ItemPendingRequestBinding(LinearLayout rootView, TextView tvUserName, ImageView btnApprove, ImageView btnDecline) {
    this.rootView = rootView;
    this.tvUserName = tvUserName;
    this.btnApprove = btnApprove;
    this.btnDecline = btnDecline;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPendingRequestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_lf_item_pending_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPendingRequestBinding bind(View rootView) {
    int id;
    // Leaving this labelled block by break skips the return, so control reaches the throw with id
    // still set to the lookup that failed. For example, a row without btnDecline reports that id's
    // resource name.
    missingId: {
      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }
      id = R.id.btnApprove;
      ImageView btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }
      id = R.id.btnDecline;
      ImageView btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so the layout's root must be one, or a
      // ClassCastException follows.
      return new ItemPendingRequestBinding((LinearLayout) rootView, tvUserName, btnApprove, btnDecline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
