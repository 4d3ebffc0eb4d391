/*
 * Binds one nearby-place card: a CardView root holding a required icon ImageView and name
 * TextView. inflate builds R.layout.item_nearby_home and passes the root to bind. bind resolves
 * both children, then returns a binding or throws naming the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.norvedex.android.trafficradarapp.R;

import androidx.viewbinding.ViewBindings;

public final class ItemNearbyHomeBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView placeIconImage;

  @NonNull
  public final TextView placeNameText;

  public ItemNearbyHomeBinding(@NonNull CardView rootView, @NonNull ImageView placeIconImage,
      @NonNull TextView placeNameText) {
    this.rootView = rootView;
    this.placeIconImage = placeIconImage;
    this.placeNameText = placeNameText;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the returned view the card root. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_nearby_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a failure can name it.
    int id;
    // If placeIconIv is absent the break leaves id on that ID and placeNameTv is not searched. If
    // only placeNameTv is absent, the message names placeNameTv.
    missingId: {
      id = R.id.placeIconIv;
      ImageView placeIconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (placeIconImage == null) {
        break missingId;
      }

      id = R.id.placeNameTv;
      TextView placeNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeNameText == null) {
        break missingId;
      }

      // The root must be a CardView; another root type throws ClassCastException even though both
      // children were found.
      return new ItemNearbyHomeBinding((CardView) rootView, placeIconImage, placeNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
