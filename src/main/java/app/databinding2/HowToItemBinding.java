/*
 * Wraps one how-to item, a FrameLayout holding a single image. inflate inflates detached, attaches
 * on request and binds; bind requires the image child and otherwise throws, naming its resource.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import resources.R;

/**
 * Typed handles to the views of mn_di_item_how_to.
 */
public final class HowToItemBinding {
  public final android.widget.FrameLayout rootView;

  public final ImageView image;

  private HowToItemBinding(android.widget.FrameLayout rootView, ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  public static HowToItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_di_item_how_to, parent, false);
    // Adding the view after inflation, rather than inflating it attached, keeps the item root as
    // the view handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HowToItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new HowToItemBinding((android.widget.FrameLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
