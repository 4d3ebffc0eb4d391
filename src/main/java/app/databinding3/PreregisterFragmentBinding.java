/*
 * Collects the fourteen required views of the preregistration layout: three text inputs, an accept
 * button, error, progress and label views, and two guidelines. inflate builds the layout and
 * delegates to bind. bind resolves each id under the root in a fixed order and throws with the
 * resource name of the first one that is absent. The constructor then stores the found views
 * unchanged, so every field of a returned instance is non-null.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import org.greenrobot.locationfinder.view.FButton;

import com.norvedex.android.trafficradarapp.R;
import app.res3.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class PreregisterFragmentBinding {
  public final ConstraintLayout rootView;

  /**
   * This button's type comes from outside the Android framework; the cast in bind requires the
   * view under btn_accept to be of this type or a subclass.
   */
  public final FButton btnAccept;

  public final EditText etAreaNumber;

  public final EditText etPhoneNumber;

  public final EditText etUserName;

  public final Guideline guideline2;

  public final Guideline guideline3;

  public final ImageView nameErrorIv;

  public final TextView nameErrorTv;

  /**
   * progressBar and progressLayout are separate ids, and the layout must contain both, or bind
   * fails.
   */
  public final ProgressBar progressBar;

  public final FrameLayout progressLayout;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  /**
   * Performs no validation. The non-null rule for all fourteen references is enforced only by
   * bind.
   */
  public PreregisterFragmentBinding(ConstraintLayout rootView, FButton btnAccept,
      EditText etAreaNumber, EditText etPhoneNumber, EditText etUserName, Guideline guideline2,
      Guideline guideline3, ImageView nameErrorIv, TextView nameErrorTv, ProgressBar progressBar,
      FrameLayout progressLayout, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.etAreaNumber = etAreaNumber;
    this.etPhoneNumber = etPhoneNumber;
    this.etUserName = etUserName;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.nameErrorIv = nameErrorIv;
    this.nameErrorTv = nameErrorTv;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PreregisterFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so layout params come from parent, then attaches only when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.mn_lf_fragment_preregister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws after the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Each lookup searches only beneath rootView, and the order of the checks decides which id is
   * reported when several are missing. For example, if et_phone_number and textView7 are both
   * absent, et_phone_number is reported because it is checked third.
   */
  public static PreregisterFragmentBinding bind(View rootView) {
    // Updated before each lookup, so it always names the view being checked when a break occurs.
    int id;
    // A break from this labeled block skips the return and goes straight to the throw.
    missingId: {
      id = ResourceIds.btn_accept;
      FButton btnAccept = (FButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = ResourceIds.et_area_number;
      EditText etAreaNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etAreaNumber == null) {
        break missingId;
      }

      id = ResourceIds.et_phone_number;
      EditText etPhoneNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = ResourceIds.et_user_name;
      EditText etUserName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      // guideline2, guideline3 and btn_accept are also looked up by other bindings in this
      // package. Resource ids are shared across layouts, but each lookup here is confined to this
      // root.
      id = ResourceIds.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = ResourceIds.guideline3;
      Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = ResourceIds.nameErrorIv;
      ImageView nameErrorIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nameErrorIv == null) {
        break missingId;
      }

      id = ResourceIds.nameErrorTv;
      TextView nameErrorTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameErrorTv == null) {
        break missingId;
      }

      id = ResourceIds.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.progress_layout;
      FrameLayout progressLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = ResourceIds.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = ResourceIds.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = ResourceIds.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = ResourceIds.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root must be a ConstraintLayout, or
      // this cast throws.
      return new PreregisterFragmentBinding((ConstraintLayout) rootView, btnAccept, etAreaNumber,
          etPhoneNumber, etUserName, guideline2, guideline3, nameErrorIv, nameErrorTv, progressBar,
          progressLayout, textView4, textView5, textView6, textView7);
    }
    // Maps the numeric id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
