/*
 * Binds the update-data dialog layout to its blur background, four state layouts, progress view
 * and two buttons. inflate builds the layout, attaches it on request and passes it to bind. bind
 * looks up every child from one id table and either builds a binding with all eight views set or
 * throws. The constructor is private, so bind is the only way to get an instance and no field is
 * ever null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.norvedex.android.trafficradarapp.R;

import org.greenrobot.qwerty.common.blur.TikiBlurView;
import org.greenrobot.update_data.UpdateProgressView;

/**
 * Typed view references for mn_udata_dialog_update_data (the update-data dialog), rooted at a
 * FrameLayout.
 */
public final class UpdateDataBinding {
  @NonNull
  public final FrameLayout rootView;
  @NonNull
  public final TikiBlurView blurView;
  @NonNull
  public final LinearLayout checkingLayout;
  @NonNull
  public final LinearLayout updatedLayout;
  @NonNull
  public final LinearLayout updatingLayout;
  @NonNull
  public final LinearLayout finishedLayout;
  @NonNull
  public final UpdateProgressView progressView;
  @NonNull
  public final TextView updateNowButton;
  @NonNull
  public final TextView okButton;

  private UpdateDataBinding(@NonNull FrameLayout rootView, @NonNull TikiBlurView blurView,
      @NonNull LinearLayout checkingLayout, @NonNull LinearLayout updatedLayout,
      @NonNull LinearLayout updatingLayout, @NonNull LinearLayout finishedLayout,
      @NonNull UpdateProgressView progressView, @NonNull TextView updateNowButton,
      @NonNull TextView okButton) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.checkingLayout = checkingLayout;
    this.updatedLayout = updatedLayout;
    this.updatingLayout = updatingLayout;
    this.finishedLayout = finishedLayout;
    this.progressView = progressView;
    this.updateNowButton = updateNowButton;
    this.okButton = okButton;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_udata_dialog_update_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDataBinding bind(@NonNull View rootView) {
    // The position of each id decides its cast below: index 0 is read as TikiBlurView, 1 to 4 as
    // LinearLayout, 5 as UpdateProgressView, and 6 and 7 as TextView. Adding or reordering an id
    // means changing both places.
    int[] ids = {R.id.blurView, R.id.checkingLayout, R.id.updatedLayout, R.id.updatingLayout,
        R.id.finishedLayout, R.id.progressView, R.id.updateNowButton, R.id.okButton};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // The loop stops at the first missing id, so a layout without checkingLayout reports that
      // name and the later ids are never looked up.
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new UpdateDataBinding((FrameLayout) rootView, (TikiBlurView) views[0],
        (LinearLayout) views[1], (LinearLayout) views[2], (LinearLayout) views[3],
        (LinearLayout) views[4], (UpdateProgressView) views[5], (TextView) views[6],
        (TextView) views[7]);
  }
}
