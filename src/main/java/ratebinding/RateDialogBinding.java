/*
 * Holds typed references to the fourteen views of the rate dialog layout under its LinearLayout
 * root. inflate builds the layout without attaching it, adds it to the parent only when asked,
 * then hands the root to bind. bind looks each view up by id in a fixed order and passes the
 * resulting array to the private constructor, which casts every slot by position. Any absent view
 * stops binding with a NullPointerException that names the id's resource, so a built binding never
 * holds a null field.
 */
package ratebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.norvedex.android.trafficradarapp.R;

/** Typed view references for mn_rate_dialog (the rate sheet), rooted at a LinearLayout. */
public final class RateDialogBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final ImageView ivRateStarIcon1;
  @NonNull
  public final ImageView ivRateStarIcon2;
  @NonNull
  public final ImageView ivRateStarIcon3;
  @NonNull
  public final ImageView ivRateStarIcon4;
  @NonNull
  public final ImageView ivRateStarIcon5;
  @NonNull
  public final ImageView ivRateImage;
  @NonNull
  public final TextView btnRate;
  @NonNull
  public final TextView btnGoToStore;
  @NonNull
  public final TextView btnRateSubmit;
  @NonNull
  public final TextView tvRateLater;
  @NonNull
  public final TextView tvRateHint;
  @NonNull
  public final TextView tvRateThanksDone;
  @NonNull
  public final TextView tvRateThanksTitle;
  @NonNull
  public final TextView tvRateThanksMessage;

  /**
   * Each index must match the position of the same id in bind's ids array: slots 0 to 4 are the
   * stars, 5 is the image, 6 to 9 are the buttons and the later label, and 10 to 13 are the hint
   * and thanks texts. A shifted order casts the wrong view or throws ClassCastException.
   */
  private RateDialogBinding(@NonNull LinearLayout rootView, @NonNull View[] v) {
    this.rootView = rootView;
    ivRateStarIcon1 = (ImageView) v[0];
    ivRateStarIcon2 = (ImageView) v[1];
    ivRateStarIcon3 = (ImageView) v[2];
    ivRateStarIcon4 = (ImageView) v[3];
    ivRateStarIcon5 = (ImageView) v[4];
    ivRateImage = (ImageView) v[5];
    btnRate = (TextView) v[6];
    btnGoToStore = (TextView) v[7];
    btnRateSubmit = (TextView) v[8];
    tvRateLater = (TextView) v[9];
    tvRateHint = (TextView) v[10];
    tvRateThanksDone = (TextView) v[11];
    tvRateThanksTitle = (TextView) v[12];
    tvRateThanksMessage = (TextView) v[13];
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching so that it returns the layout's own root rather than
    // the parent. When attachToParent is true, parent must be non-null because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.mn_rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialogBinding bind(@NonNull View rootView) {
    // The order of this array fixes the index each view takes in the array the constructor reads.
    int[] ids = {R.id.ivRateStarIcon1, R.id.ivRateStarIcon2, R.id.ivRateStarIcon3,
        R.id.ivRateStarIcon4, R.id.ivRateStarIcon5, R.id.ivRateImage, R.id.btnRate,
        R.id.btnGoToStore, R.id.btnRateSubmit, R.id.tvRateLater, R.id.tvRateHint,
        R.id.tvRateThanksDone, R.id.tvRateThanksTitle, R.id.tvRateThanksMessage};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Searches the root's descendants. The first id with no match ends the loop, and
      // getResourceName turns that id into the readable name used in the message.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The cast requires the layout's top element to be a LinearLayout.
    return new RateDialogBinding((LinearLayout) rootView, views);
  }
}
