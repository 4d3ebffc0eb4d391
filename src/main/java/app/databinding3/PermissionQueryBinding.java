/*
 * Binds the requests screen layout: two text views and a RecyclerView under a ConstraintLayout
 * root. inflate builds the layout and calls bind. bind looks up noRequestTv, requestsTv and
 * rv_requests in that order and throws naming the first id it cannot find. Otherwise the
 * constructor keeps the three references.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norvedex.android.trafficradarapp.R;
import app.res3.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class PermissionQueryBinding {
  public final ConstraintLayout rootView;

  public final TextView noRequestTv;

  public final TextView requestsTv;

  public final RecyclerView rvRequests;

  public PermissionQueryBinding(ConstraintLayout rootView, TextView noRequestTv,
      TextView requestsTv, RecyclerView rvRequests) {
    this.rootView = rootView;
    this.noRequestTv = noRequestTv;
    this.requestsTv = requestsTv;
    this.rvRequests = rvRequests;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PermissionQueryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false; parent only provides layout params until the explicit
    // addView below, which needs parent non-null.
    View root = inflater.inflate(R.layout.mn_lf_fragment_permission_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PermissionQueryBinding bind(View rootView) {
    int id;
    // The label lets any failed lookup skip the constructor call and reach the throw with id still
    // set to the id that failed.
    missingId: {
      id = ResourceIds.noRequestTv;
      TextView noRequestTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noRequestTv == null) {
        break missingId;
      }

      id = ResourceIds.requestsTv;
      TextView requestsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requestsTv == null) {
        break missingId;
      }

      id = ResourceIds.rv_requests;
      RecyclerView rvRequests = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRequests == null) {
        break missingId;
      }

      return new PermissionQueryBinding((ConstraintLayout) rootView, noRequestTv, requestsTv,
          rvRequests);
    }
    // For example, if rv_requests is the only missing view, the two text lookups pass, the third
    // breaks, and the message carries the rv_requests resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
