/*
 * Gives typed access to the views of the map screen: an animation view, the map view, a constraint
 * group, and the user name, phone, address and image views. inflate creates the layout and hands
 * it to bind. bind looks up eight required ids beneath the root and stops at the first missing one
 * by throwing with its resource name. The constructor stores the views only after all eight are
 * found, so every field of a returned instance is non-null.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;

import org.greenrobot.tikimaplibre.TikiMapLibreView;

import com.norvedex.android.trafficradarapp.R;
import app.res3.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class MapFragmentBinding {
  public final ConstraintLayout rootView;

  public final LottieAnimationView approximateLocationView;

  public final TikiMapLibreView map;

  public final TextView userAddress;

  public final ImageView userImg;

  /**
   * A ConstraintLayout Group is a helper that refers to other views by id, so its visibility
   * setting applies to those views; it is still looked up here like any other child.
   */
  public final Group userInfoGroup;

  public final TextView userName;

  public final TextView userPhoneNumber;

  public final View view3;

  public MapFragmentBinding(ConstraintLayout rootView,
      LottieAnimationView approximateLocationView, TikiMapLibreView map, TextView userAddress,
      ImageView userImg, Group userInfoGroup, TextView userName, TextView userPhoneNumber,
      View view3) {
    this.rootView = rootView;
    this.approximateLocationView = approximateLocationView;
    this.map = map;
    this.userAddress = userAddress;
    this.userImg = userImg;
    this.userInfoGroup = userInfoGroup;
    this.userName = userName;
    this.userPhoneNumber = userPhoneNumber;
    this.view3 = view3;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MapFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the root gets layout params from parent; it is then added only
    // on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mn_lf_fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MapFragmentBinding bind(View rootView) {
    int id;
    // Every failed check breaks out of this labeled block to the throw, with id naming the lookup
    // that came back null.
    missingId: {
      id = ResourceIds.approximate_location_view;
      LottieAnimationView approximateLocationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (approximateLocationView == null) {
        break missingId;
      }

      id = ResourceIds.map;
      TikiMapLibreView map = (TikiMapLibreView) ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = ResourceIds.user_address;
      TextView userAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userAddress == null) {
        break missingId;
      }

      id = ResourceIds.user_img;
      ImageView userImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = ResourceIds.user_info_group;
      Group userInfoGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (userInfoGroup == null) {
        break missingId;
      }

      id = ResourceIds.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = ResourceIds.user_phone_number;
      TextView userPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userPhoneNumber == null) {
        break missingId;
      }

      id = ResourceIds.view3;
      // Kept as a plain View with no cast, so any view type declared under this id is accepted.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // All eight lookups succeeded here. The root must be a ConstraintLayout, or this cast
      // throws.
      return new MapFragmentBinding((ConstraintLayout) rootView, approximateLocationView, map,
          userAddress, userImg, userInfoGroup, userName, userPhoneNumber, view3);
    }
    // Converts the failing numeric id into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
