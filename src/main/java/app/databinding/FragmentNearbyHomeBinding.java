/*
 * Binds the nearby-places list screen: a linear root with a toolbar row, a back icon and a
 * RecyclerView for places. bind finds the three children by ID in order, returning a binding once
 * all exist and otherwise throwing with the name of the first one not found; inflate creates the
 * layout first and then calls bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norvedex.android.trafficradarapp.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentNearbyHomeBinding {
  /**
   * bind casts the root to LinearLayout only after the three lookups succeed.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icBackIv;

  @NonNull
  public final LinearLayout llNearbyToolbar;

  /**
   * The binding sets nothing on placesRv; any adapter or layout manager comes from the layout or
   * from the caller.
   */
  @NonNull
  public final RecyclerView placesRv;

  public FragmentNearbyHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView icBackIv,
      @NonNull LinearLayout llNearbyToolbar, @NonNull RecyclerView placesRv) {
    this.rootView = rootView;
    this.icBackIv = icBackIv;
    this.llNearbyToolbar = llNearbyToolbar;
    this.placesRv = placesRv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearbyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nearby_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order icBackIv, llNearbyToolbar, placesRv; the first null breaks out of this
    // block to the throw below, with id still set to that resource.
    missingId: {
      id = R.id.icBackIv;
      ImageView icBackIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icBackIv == null) {
        break missingId;
      }

      id = R.id.llNearbyToolbar;
      LinearLayout llNearbyToolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNearbyToolbar == null) {
        break missingId;
      }

      id = R.id.placesRv;
      RecyclerView placesRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (placesRv == null) {
        break missingId;
      }

      return new FragmentNearbyHomeBinding((LinearLayout) rootView, icBackIv, llNearbyToolbar,
          placesRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException, so a caller that wants to handle a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
