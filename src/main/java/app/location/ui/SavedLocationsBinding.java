/*
 * Holds typed references to the views of the saved-locations layout: the recycler view, the
 * empty-locations text, the icBack text view and the top bar. inflate builds the tree detached,
 * adds it to the parent if asked, and passes it to bind. bind looks up the four required children
 * by ID and throws, naming the first one missing.
 */
package app.location.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.locations.IdResources;
import com.norvedex.android.trafficradarapp.R;
import androidx.viewbinding.ViewBindings;

public final class SavedLocationsBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView emptyLocationsView;

  @NonNull
  public final TextView backIcon;

  @NonNull
  public final RecyclerView savedLocationsRecyclerView;

  @NonNull
  public final LinearLayout topBarLayout;

  public SavedLocationsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyLocationsView, @NonNull TextView backIcon,
      @NonNull RecyclerView savedLocationRecyclerView, @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.emptyLocationsView = emptyLocationsView;
    this.backIcon = backIcon;
    this.savedLocationsRecyclerView = savedLocationRecyclerView;
    this.topBarLayout = topBar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_gps_fragment_saved_locations, parent, false);
    // parent must be non-null when attachToParent is true, because it is added to directly.
    // Inflating with attach false still gives root layout params from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedLocationsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order emptyLocationsTv, icBack, savedLocationRecyclerView, topBar, and id
    // always holds the ID being searched. If only topBar is absent, the other three are found and
    // the exception names IdResources.topBar.
    missingId: {
      id = IdResources.emptyLocationsTv;
      TextView emptyLocationsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyLocationsTv == null) {
        break missingId;
      }

      id = IdResources.icBack;
      TextView icBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = IdResources.savedLocationRecyclerView;
      RecyclerView savedLocationRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (savedLocationRecyclerView == null) {
        break missingId;
      }

      id = IdResources.topBar;
      LinearLayout topBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element must be a
      // RelativeLayout or this throws ClassCastException.
      return new SavedLocationsBinding((RelativeLayout) rootView, emptyLocationsTv, icBack,
          savedLocationRecyclerView, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
