/*
 * Binds the mn_di_activity_driving_instructor layout, and is the only binding here with a
 * one-argument inflate that needs no parent. bind fetches six views under the ConstraintLayout
 * root: a background image, a content LinearLayout, a FrameLayout progress wrapper, a back icon, a
 * title TextView and a top bar LinearLayout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import resources.R;

public final class DrivingInstructorActivityBinding {
  public final ConstraintLayout rootView;

  /**
   * Looked up under R.id.activiyBgIv.
   */
  public final ImageView activityBg;

  public final LinearLayout content;

  /**
   * Comes from R.id.flProgressWrapper. The other fields whose names differ from their ids follow
   * the same pattern: content from R.id.contentLL, back from R.id.icBack and title from
   * R.id.titleTv.
   */
  public final FrameLayout progressWrapper;

  public final ImageView back;

  public final TextView title;

  public final LinearLayout topBar;

  public DrivingInstructorActivityBinding(ConstraintLayout rootView, ImageView activityBg,
      LinearLayout content, FrameLayout progressWrapper, ImageView back, TextView title,
      LinearLayout topBar) {
    this.rootView = rootView;
    this.activityBg = activityBg;
    this.content = content;
    this.progressWrapper = progressWrapper;
    this.back = back;
    this.title = title;
    this.topBar = topBar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DrivingInstructorActivityBinding inflate(LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so parent.addView is never reached and the
    // root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static DrivingInstructorActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_di_activity_driving_instructor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DrivingInstructorActivityBinding bind(View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.activiyBgIv;
      ImageView activityBg = ViewBindings.findChildViewById(rootView, id);
      if (activityBg == null) {
        break missingId;
      }

      id = R.id.contentLL;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.flProgressWrapper;
      FrameLayout progressWrapper = ViewBindings.findChildViewById(rootView, id);
      if (progressWrapper == null) {
        break missingId;
      }

      id = R.id.icBack;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass. A wrong root type therefore surfaces as
      // ClassCastException, while a missing child surfaces as the NullPointerException below.
      return new DrivingInstructorActivityBinding((ConstraintLayout) rootView, activityBg, content,
          progressWrapper, back, title, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
