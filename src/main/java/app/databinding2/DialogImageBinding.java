/*
 * Holds typed references to the views of the mn_di_dialog_image layout. inflate creates the view
 * tree and passes it to bind, which looks up both child views by id before it builds the object,
 * so a binding returned by bind has all three fields non-null. The root must be a FrameLayout,
 * with a LinearLayout under R.id.dialogRoot and an ImageView under R.id.imageView.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import resources.R;

public final class DialogImageBinding {
  public final FrameLayout rootView;

  public final LinearLayout dialogRoot;

  public final ImageView imageView;

  public DialogImageBinding(FrameLayout rootView, LinearLayout dialogRoot, ImageView imageView) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.imageView = imageView;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets the parent but attachToRoot is false, so the root receives the parent's
    // layout params without being added to it. It is added below only when asked, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mn_di_dialog_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogImageBinding bind(View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.dialogRoot;
      LinearLayout dialogRoot = ViewBindings.findChildViewById(rootView, id);
      if (dialogRoot == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new DialogImageBinding((FrameLayout) rootView, dialogRoot, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
