/*
 * Holds typed references to the views of the rewarded ad dialog layout, a ConstraintLayout root
 * with twelve required children. inflate builds the tree and passes it to bind, which looks up
 * each child by id in a fixed order, casts it to its declared class and builds the instance only
 * when all twelve are present. The first absent id aborts the lookups and is reported by name in
 * the thrown exception.
 */
package app.ui.binding;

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

public final class RewardedAdDialogBinding {
  /**
   * Returned by getRoot; bind casts the received view to ConstraintLayout only after every child
   * lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the view under btnGoPro must be a LinearLayout in the layout or bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnGoPro;

  @NonNull
  public final LinearLayout btnWatchAd;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProIcon;

  @NonNull
  public final ImageView ivWatchIcon;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvProText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchText;

  /**
   * Assigns each argument without checking it; bind is what ensures all of them were found under
   * one root.
   */
  public RewardedAdDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnGoPro,
      @NonNull LinearLayout btnWatchAd, @NonNull CardView cardContainer,
      @NonNull ImageView imgHeader, @NonNull ImageView ivClose, @NonNull ImageView ivProIcon,
      @NonNull ImageView ivWatchIcon, @NonNull LinearLayout llButtons,
      @NonNull TextView tvDescription, @NonNull TextView tvProText, @NonNull TextView tvTitle,
      @NonNull TextView tvWatchText) {
    this.rootView = rootView;
    this.btnGoPro = btnGoPro;
    this.btnWatchAd = btnWatchAd;
    this.cardContainer = cardContainer;
    this.imgHeader = imgHeader;
    this.ivClose = ivClose;
    this.ivProIcon = ivProIcon;
    this.ivWatchIcon = ivWatchIcon;
    this.llButtons = llButtons;
    this.tvDescription = tvDescription;
    this.tvProText = tvProText;
    this.tvTitle = tvTitle;
    this.tvWatchText = tvWatchText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated unattached and added to parent afterwards only when attachToParent is
   * true, which requires a non-null parent; otherwise parent merely lends layout parameters.
   */
  @NonNull
  public static RewardedAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_rm_dialog_rewarded_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardedAdDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is set before each search, so after a break it names the missing view; with both ivClose
    // and tvTitle absent, lookups stop at ivClose and only it is reported.
    missingId: {
      id = R.id.btnGoPro;
      LinearLayout btnGoPro = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnGoPro == null) {
        break missingId;
      }

      id = R.id.btnWatchAd;
      LinearLayout btnWatchAd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAd == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      // CardView comes from the AndroidX cardview library, so the layout must declare this id with
      // that class for the cast to succeed.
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

      id = R.id.ivProIcon;
      ImageView ivProIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProIcon == null) {
        break missingId;
      }

      id = R.id.ivWatchIcon;
      ImageView ivWatchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWatchIcon == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvProText;
      TextView tvProText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProText == null) {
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

      // Only reached once all twelve children have been found.
      return new RewardedAdDialogBinding((ConstraintLayout) rootView, btnGoPro, btnWatchAd,
          cardContainer, imgHeader, ivClose, ivProIcon, ivWatchIcon, llButtons, tvDescription, tvProText,
          tvTitle, tvWatchText);
    }
    // Only reached via a break; getResourceName expands the failed id into a full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
