/*
 * Holds the title text and image of one card item. inflate inflates without attaching, adds the
 * view to the parent if asked, and binds; bind looks up title and then image, and throws a
 * NullPointerException naming the first one missing.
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
 * Typed handles to the views of mn_di_item_card.
 */
public final class ItemCardBinding {
  public final LinearLayout rootView;

  public final TextView title;
  public final ImageView image;

  private ItemCardBinding(LinearLayout rootView, TextView title, ImageView image) {
    this.rootView = rootView;
    this.title = title;
    this.image = image;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_di_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCardBinding bind(View rootView) {
    int id;
    // With no title view, image is never looked up, so the message names title even if image is
    // missing too.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root has to be a LinearLayout for this cast to succeed.
      return new ItemCardBinding((LinearLayout) rootView, title, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
