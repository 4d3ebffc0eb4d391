/*
 * Binds the four required views of the invite dialog layout, whose top view is a FrameLayout, into
 * final fields. inflate builds the layout and passes it to bind. bind checks btn_invite,
 * imageView, iv_close and textView9 in that order and throws with the resource name of the first
 * one that is absent. Otherwise the constructor stores the references.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvedex.android.trafficradarapp.R;
import app.res3.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class InviteUserDialogBinding {
  public final FrameLayout rootView;

  public final TextView btnInvite;

  public final ImageView imageView;

  public final ImageView ivClose;

  public final TextView textView9;

  public InviteUserDialogBinding(FrameLayout rootView, TextView btnInvite, ImageView imageView,
      ImageView ivClose, TextView textView9) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.textView9 = textView9;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static InviteUserDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens in the next step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mn_lf_fragment_invite_user_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InviteUserDialogBinding bind(View rootView) {
    int id;
    // A break from any check jumps to the throw, with id still holding the lookup that failed; for
    // example, a missing iv_close is reported even if textView9 is also missing.
    missingId: {
      id = ResourceIds.btn_invite;
      TextView btnInvite = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = ResourceIds.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResourceIds.textView9;
      TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only after all four views were found. The layout's top view must be a FrameLayout,
      // or this cast fails with ClassCastException.
      return new InviteUserDialogBinding((FrameLayout) rootView, btnInvite, imageView, ivClose,
          textView9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
