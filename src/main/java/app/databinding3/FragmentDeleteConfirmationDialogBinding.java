/*
 * Holds typed references to the views of layout mn_lf_fragment_delete_confirmation_dialog. inflate
 * creates the tree and calls bind. bind resolves four required children by id and returns the
 * binding only if every one is present; otherwise it throws with the name of the first missing id.
 * getRoot returns the FrameLayout root.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvedex.android.trafficradarapp.R;
import app.res3.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class FragmentDeleteConfirmationDialogBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final ImageView icCloseButton;

  @NonNull
  public final TextView tvMessage;

  public FragmentDeleteConfirmationDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnNo, @NonNull TextView btnYes, @NonNull ImageView icCloseButton,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.icCloseButton = icCloseButton;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent without
    // attaching it; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.mn_lf_fragment_delete_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteConfirmationDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so a break reports the exact view that was absent.
    missingId: {
      id = ResourceIds.btn_no;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = ResourceIds.btn_yes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = ResourceIds.icCloseButton;
      ImageView icCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (icCloseButton == null) {
        break missingId;
      }

      // tvMessage is taken from id textView8, a name unrelated to the field's.
      id = ResourceIds.textView8;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast requires a FrameLayout root.
      return new FragmentDeleteConfirmationDialogBinding((FrameLayout) rootView, btnNo, btnYes,
          icCloseButton, tvMessage);
    }
    // getResourceName gives the readable name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
