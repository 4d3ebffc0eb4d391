/*
 * Binds the rewarded-ad dialog layout: a constraint-layout root with a card container, a header
 * image, a close icon, title and description texts, and a linear layout btnWatchAd with a separate
 * icon and text. bind looks up the eight children in a fixed order and returns the binding once
 * all are found; the first missing one stops binding with a NullPointerException naming its
 * resource. Callers use inflate to create the layout and bind it in one step, or bind for a view
 * tree that already exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvedex.android.trafficradarapp.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentRewardedAdDialogBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * btnWatchAd is a LinearLayout, not a Button; ivWatchIcon and tvWatchText are bound as their own
   * fields.
   */
  @NonNull
  public final LinearLayout btnWatchAd;

  /**
   * Found by searching below the root, so the card need not be a direct child of the root for the
   * lookup to succeed.
   */
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWatchIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchText;

  public FragmentRewardedAdDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnWatchAd, @NonNull CardView cardContainer,
      @NonNull ImageView imgHeader, @NonNull ImageView ivClose, @NonNull ImageView ivWatchIcon,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull TextView tvWatchText) {
    this.rootView = rootView;
    this.btnWatchAd = btnWatchAd;
    this.cardContainer = cardContainer;
    this.imgHeader = imgHeader;
    this.ivClose = ivClose;
    this.ivWatchIcon = ivWatchIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvWatchText = tvWatchText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardedAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so its root gets layout parameters from parent
    // when one is given; addView below then attaches it if asked.
    View root = inflater.inflate(R.layout.fragment_rewarded_ad_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardedAdDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; with ivClose missing, the first three succeed, id holds
    // R.id.ivClose at the break, and the message names that resource.
    missingId: {
      id = R.id.btnWatchAd;
      LinearLayout btnWatchAd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAd == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      CardView cardContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      ImageView imgHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivWatchIcon;
      ImageView ivWatchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWatchIcon == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWatchText;
      TextView tvWatchText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWatchText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eight lookups have succeeded.
      return new FragmentRewardedAdDialogBinding((ConstraintLayout) rootView, btnWatchAd,
          cardContainer, imgHeader, ivClose, ivWatchIcon, tvDescription, tvTitle, tvWatchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller that wants to recover from
    // it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
