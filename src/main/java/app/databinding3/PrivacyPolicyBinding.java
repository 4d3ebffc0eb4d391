/*
 * Binds the eight required views of the privacy policy layout: an accept button, two checkboxes,
 * two guidelines and three text views under a ConstraintLayout root. inflate builds the layout and
 * calls bind. bind looks up each id in order and throws with the name of the first missing one. If
 * none is missing, the constructor stores the references.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import org.greenrobot.locationfinder.view.FButton;

import com.norvedex.android.trafficradarapp.R;
import app.res3.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class PrivacyPolicyBinding {
  public final ConstraintLayout rootView;

  public final FButton btnAccept;

  public final AppCompatCheckBox checkBox1;

  public final AppCompatCheckBox checkBox2;

  public final Guideline guideline2;

  public final Guideline guideline3;

  public final TextView textView;

  public final TextView textView2;

  public final TextView textView3;

  /**
   * Only assigns the fields. Callers rely on bind for the guarantee that none of them is null.
   */
  public PrivacyPolicyBinding(ConstraintLayout rootView, FButton btnAccept,
      AppCompatCheckBox checkBox1, AppCompatCheckBox checkBox2, Guideline guideline2,
      Guideline guideline3, TextView textView, TextView textView2, TextView textView3) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PrivacyPolicyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. The explicit addView below attaches the root and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mn_lf_fragment_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and search only beneath rootView. The first null result ends the
   * block and reports that id.
   */
  public static PrivacyPolicyBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.btn_accept;
      // findChildViewById is generic, so the target type is inferred from the assignment without
      // an explicit cast. A view of another type under this id still fails at runtime with
      // ClassCastException.
      FButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = ResourceIds.checkBox1;
      // checkBox1 and checkBox2 are both required; if checkBox1 is missing, the lookup for
      // checkBox2 never runs.
      AppCompatCheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = ResourceIds.checkBox2;
      AppCompatCheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = ResourceIds.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = ResourceIds.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = ResourceIds.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ResourceIds.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = ResourceIds.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // All eight views were found. The root must be a ConstraintLayout, or this cast throws.
      return new PrivacyPolicyBinding((ConstraintLayout) rootView, btnAccept, checkBox1, checkBox2,
          guideline2, guideline3, textView, textView2, textView3);
    }
    // Builds the message from the resource name of the id that broke out of the block, so exactly
    // one missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
