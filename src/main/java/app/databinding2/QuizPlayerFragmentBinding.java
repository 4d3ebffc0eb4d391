/*
 * Binds the mn_di_fragment_quiz_player layout: a ConstraintLayout root with a top bar, progress
 * and total TextViews, a skip row with its label, and a ViewPager2. bind resolves the six views in
 * field order and throws on the first absent one, so any binding it returns carries all of them.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import resources.R;

public final class QuizPlayerFragmentBinding {
  public final ConstraintLayout rootView;

  /**
   * Taken from R.id.progressTv; total comes from R.id.totalTv and skipText from R.id.skipTv.
   */
  public final TextView progress;

  /**
   * Taken from R.id.skipLL and typed LinearLayout, separate from the TextView skipText.
   */
  public final LinearLayout skip;

  public final TextView skipText;

  public final LinearLayout topBar;

  public final TextView total;

  /**
   * Fetched under R.id.viewPager and must be the androidx ViewPager2, not the older ViewPager;
   * otherwise the typed assignment in bind throws ClassCastException.
   */
  public final ViewPager2 viewPager;

  public QuizPlayerFragmentBinding(ConstraintLayout rootView, TextView progress,
      LinearLayout skip, TextView skipText, LinearLayout topBar, TextView total,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.progress = progress;
    this.skip = skip;
    this.skipText = skipText;
    this.topBar = topBar;
    this.total = total;
    this.viewPager = viewPager;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static QuizPlayerFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so that root is the inflated view itself; with attachToRoot
    // true the inflater would return the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.mn_di_fragment_quiz_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QuizPlayerFragmentBinding bind(View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.progressTv;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.skipLL;
      LinearLayout skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.skipTv;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      // DrivingInstructorActivityBinding shares R.id.topBar, where it is also a LinearLayout.
      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.totalTv;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new QuizPlayerFragmentBinding((ConstraintLayout) rootView, progress, skip, skipText,
          topBar, total, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
