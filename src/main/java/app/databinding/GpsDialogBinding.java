/*
 * Wraps the turn-on-GPS dialog layout and gives the caller its Yes and No TextViews. inflate
 * delegates to bind, which looks the two views up in order and throws, naming the first one that
 * is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvedex.android.trafficradarapp.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for mn_lc_dialog_turn_on_gps, the "turn on GPS" dialog of GpsDialogFragment.
 */
public final class GpsDialogBinding {
  /**
   * Typed as a plain View, so bind accepts any root without a cast, and only getRoot exposes it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView yesButton;

  @NonNull
  public final TextView noButton;

  /**
   * Public, so a binding can also be built from views found elsewhere, without going through bind.
   */
  public GpsDialogBinding(@NonNull View rootView, @NonNull TextView yesButton,
      @NonNull TextView noButton) {
    this.rootView = rootView;
    this.yesButton = yesButton;
    this.noButton = noButton;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GpsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_lc_dialog_turn_on_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpsDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so a break leaves the first missing one
    // for the error text; with no yesButton, noButton is never searched.
    missingId: {
      id = R.id.yesButton;
      TextView yesButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      id = R.id.noButton;
      TextView noButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      return new GpsDialogBinding(rootView, yesButton, noButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
