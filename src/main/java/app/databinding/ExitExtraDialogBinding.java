/*
 * Inflates or wraps the exit page layout and exposes its close icon as a typed field, failing fast
 * when the icon is absent. inflate always inflates detached, attaches only on request, and then
 * hands the root to bind for the lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.norvedex.android.trafficradarapp.R;

/** Typed view references for mn_exit_extra_dialog (the full-screen exit page), rooted at a FrameLayout. */
public final class ExitExtraDialogBinding {
  @NonNull
  public final FrameLayout rootView;
  @NonNull
  public final ImageView ivExitExtraClose;

  private ExitExtraDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivExitExtraClose) {
    this.rootView = rootView;
    this.ivExitExtraClose = ivExitExtraClose;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitExtraDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_exit_extra_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitExtraDialogBinding bind(@NonNull View rootView) {
    int id = R.id.ivExitExtraClose;
    ImageView ivExitExtraClose = ViewBindings.findChildViewById(rootView, id);
    // A missing close icon becomes a NullPointerException naming its resource, rather than a
    // binding with a null field.
    if (ivExitExtraClose == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root passed in must be a FrameLayout; any other type throws ClassCastException here.
    return new ExitExtraDialogBinding((FrameLayout) rootView, ivExitExtraClose);
  }
}
