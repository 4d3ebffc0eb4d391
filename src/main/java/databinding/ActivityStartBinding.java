/*
 * Finds the splash screen's background and logo images, its subtitle and footer texts and its
 * progress bar once by id in activity_start, and keeps them as typed fields. Both inflate
 * overloads end in bind, which returns a binding only when all five views exist and otherwise
 * throws naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.norvedex.android.trafficradarapp.R;

/**
 * Typed view references for activity_start (the splash), rooted at a ConstraintLayout.
 */
public final class ActivityStartBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Public, so callers can also assemble a binding from their own views without bind's lookups.
   */
  public ActivityStartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backgroundView,
      @NonNull ImageView logoView, @NonNull TextView subtitleView, @NonNull TextView footerView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.logoView = logoView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
    this.progressBar = progressBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; the addView below
    // attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in field order; the first null breaks out of the block with id still
    // set to that view's id.
    missingId: {
      id = R.id.backgroundView;
      ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.logoView;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.footerView;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Runs only after all five views were found; the cast needs the layout's root to be a
      // ConstraintLayout.
      return new ActivityStartBinding((ConstraintLayout) rootView, backgroundView, logoView,
          subtitleView, footerView, progressBar);
    }
    // Turns the leftover id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
