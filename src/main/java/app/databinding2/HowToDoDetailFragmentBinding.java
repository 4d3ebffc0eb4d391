/*
 * Binds the mn_di_fragment_how_to_do_detail layout, a ScrollView root holding a LinearLayout
 * content container and a VideoView. bind finds both by id before the root is cast, and inflate
 * feeds its newly created tree into bind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.VideoView;

import androidx.viewbinding.ViewBindings;

import resources.R;

public final class HowToDoDetailFragmentBinding {
  public final ScrollView rootView;

  /**
   * Found under R.id.contentContainer and typed LinearLayout. A different view class under that id
   * makes bind throw ClassCastException rather than the missing-view error.
   */
  public final LinearLayout contentContainer;

  public final VideoView video;

  public HowToDoDetailFragmentBinding(ScrollView rootView, LinearLayout contentContainer,
      VideoView video) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.video = video;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  public static HowToDoDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_di_fragment_how_to_do_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HowToDoDetailFragmentBinding bind(View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The video is found under R.id.video_view and must be a VideoView.
      id = R.id.video_view;
      VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Reaching this line means both lookups returned non-null, so a binding made by bind has no
      // null fields.
      return new HowToDoDetailFragmentBinding((ScrollView) rootView, contentContainer, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
