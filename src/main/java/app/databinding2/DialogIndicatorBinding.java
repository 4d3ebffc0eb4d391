/*
 * Binds the mn_di_dialog_indicator layout, whose ScrollView root holds five views that bind
 * fetches by id into public final fields: two texts, a close icon, a container and a shaped image.
 * inflate builds the tree and hands it to bind, so both entry points end in the same checks. Any
 * absent view makes bind throw rather than return a partly filled binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import resources.R;

public final class DialogIndicatorBinding {
  public final ScrollView rootView;

  public final TextView bodyText;

  /**
   * Looked up under R.id.closeDialogIv, so the field name does not match its id.
   */
  public final ImageView closeDialog;

  public final LinearLayout dialogRoot;

  /**
   * Comes from R.id.imageView, the id DialogImageBinding binds as a plain ImageView; here the view
   * must be a ShapeableImageView.
   */
  public final ShapeableImageView image;

  public final TextView titleText;

  public DialogIndicatorBinding(ScrollView rootView, TextView bodyText, ImageView closeDialog,
      LinearLayout dialogRoot, ShapeableImageView image, TextView titleText) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.closeDialog = closeDialog;
    this.dialogRoot = dialogRoot;
    this.image = image;
    this.titleText = titleText;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  public static DialogIndicatorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_di_dialog_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are absent the message names only the first
   * one tried. For example, with bodyText and titleText both gone it reports bodyText.
   */
  public static DialogIndicatorBinding bind(View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.closeDialogIv;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.dialogRoot;
      LinearLayout dialogRoot = ViewBindings.findChildViewById(rootView, id);
      if (dialogRoot == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogIndicatorBinding((ScrollView) rootView, bodyText, closeDialog, dialogRoot,
          image, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
