/*
 * Holds typed references to the views of layout mn_lf_fragment_follow: a TextView, a ProgressBar,
 * a FrameLayout and a RecyclerView. inflate creates the tree and calls bind. bind resolves the
 * four ids in order and throws naming the first missing one; otherwise it returns a binding rooted
 * at the FrameLayout that getRoot returns.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norvedex.android.trafficradarapp.R;
import app.res3.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class FragmentFollowBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView noFollowerTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentFollowBinding(@NonNull FrameLayout rootView, @NonNull TextView noFollowerTv,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout progressLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.noFollowerTv = noFollowerTv;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so only layout params come from the parent; the explicit addView
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.mn_lf_fragment_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the code after the labeled block can name the id that returned
    // null.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both noFollowerTv and recyclerView are
      // absent, noFollowerTv is the one named.
      id = ResourceIds.noFollowerTv;
      TextView noFollowerTv = ViewBindings.findChildViewById(rootView, id);
      if (noFollowerTv == null) {
        break missingId;
      }

      id = ResourceIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.progress_layout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = ResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast requires a FrameLayout root.
      return new FragmentFollowBinding((FrameLayout) rootView, noFollowerTv, progressBar,
          progressLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
