/*
 * Binds the info dialog layout: a frame root holding a ViewPager2, a dots indicator, a linear
 * layout used as the next button and a text view for that button's label. inflate builds the view
 * tree and passes its root to bind, which looks up the four children in order. If any lookup
 * returns null, bind throws with the name of that first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.norvedex.android.trafficradarapp.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.viewbinding.ViewBindings;

public final class FragmentInfoDialogBinding {
  /**
   * bind casts the root to FrameLayout only when it builds the instance, after all four lookups
   * have succeeded.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 infoViewPager;

  /**
   * nextButton is a LinearLayout rather than a Button; its label is bound separately as
   * tutButtonText.
   */
  @NonNull
  public final LinearLayout nextButton;

  @NonNull
  public final TextView tutButtonText;

  public FragmentInfoDialogBinding(@NonNull FrameLayout rootView,
      @NonNull DotsIndicator dotsIndicator, @NonNull ViewPager2 infoViewPager,
      @NonNull LinearLayout nextButton, @NonNull TextView tutButtonText) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.infoViewPager = infoViewPager;
    this.nextButton = nextButton;
    this.tutButtonText = tutButtonText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_info_dialog, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.infoViewPager;
      ViewPager2 infoViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (infoViewPager == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LinearLayout nextButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.tutButtonText;
      TextView tutButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tutButtonText == null) {
        break missingId;
      }

      return new FragmentInfoDialogBinding((FrameLayout) rootView, dotsIndicator, infoViewPager,
          nextButton, tutButtonText);
    }
    // id still holds the ID of the lookup that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
