/*
 * Binds a following or follower row to its user name text and its view-on-map and delete images.
 * bind checks the three children in that order and throws on the first that is missing. inflate
 * builds the row, attaches it only when asked and goes through bind, so both paths get the same
 * checks.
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

/** Binding for a following / follower row (mn_lf_item_permission). */
public final class ItemPermissionBinding {
  public final LinearLayout rootView;

  public final TextView tvUserName;
  public final ImageView ivViewOnMap;
  public final ImageView ivDeleteUser;

  public ItemPermissionBinding(LinearLayout rootView, TextView tvUserName, ImageView ivViewOnMap, ImageView ivDeleteUser) {
    this.rootView = rootView;
    this.tvUserName = tvUserName;
    this.ivViewOnMap = ivViewOnMap;
    this.ivDeleteUser = ivDeleteUser;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by inflate itself, so the returned root is
    // the row and not the parent. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.mn_lf_item_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPermissionBinding bind(View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id first, so the message thrown after a break names the first
      // absent child, here tvUserName if the row lacks it.
      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }
      id = R.id.ivViewOnMap;
      ImageView ivViewOnMap = ViewBindings.findChildViewById(rootView, id);
      if (ivViewOnMap == null) {
        break missingId;
      }
      id = R.id.ivDeleteUser;
      ImageView ivDeleteUser = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteUser == null) {
        break missingId;
      }
      return new ItemPermissionBinding((LinearLayout) rootView, tvUserName, ivViewOnMap, ivDeleteUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
