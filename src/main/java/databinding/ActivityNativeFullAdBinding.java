/*
 * Looks up the close button, progress bar, countdown and message views of activity_native_full_ad
 * once and keeps them as typed fields. The inflate overloads inflate the layout detached and then,
 * if asked, add it to the parent themselves. Both end in bind, which either returns a full binding
 * or throws naming the first view it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.norvedex.android.trafficradarapp.R;

/** Typed view references for activity_native_full_ad (the full-screen ad page), rooted at a FrameLayout. */
public final class ActivityNativeFullAdBinding {
  @NonNull
  public final FrameLayout rootView;
  @NonNull
  public final ImageView btnClose;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final TextView countdownText;
  @NonNull
  public final TextView messageText;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private ActivityNativeFullAdBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull ProgressBar progressBar, @NonNull TextView countdownText,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.progressBar = progressBar;
    this.countdownText = countdownText;
    this.messageText = messageText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeFullAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's XML layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeFullAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent still supplies layout parameters, then added
    // by hand; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_native_full_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeFullAdBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a missing view breaks out with id still set to that view's id, which the
    // code after the block turns into its resource name for the exception.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.countdownText;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityNativeFullAdBinding((FrameLayout) rootView, btnClose, progressBar,
          countdownText, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
