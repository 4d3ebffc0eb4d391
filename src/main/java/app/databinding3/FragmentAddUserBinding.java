/*
 * Holds typed references to the views of layout mn_lf_fragment_add_user, including two Guideline
 * views. inflate creates the tree and passes its root to bind. bind checks six ids in a fixed
 * order, stops at the first one not found and throws with its resource name. When all six resolve,
 * it returns a binding whose final fields never change.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import org.greenrobot.locationfinder.view.FButton;

import com.norvedex.android.trafficradarapp.R;
import app.res3.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class FragmentAddUserBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FButton btnSendRequest;

  @NonNull
  public final EditText etAreaNumber;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  /**
   * Resolved from id textView4, the same id the account details binding reads for its own
   * mnLfTittle field.
   */
  @NonNull
  public final TextView mnLfTittle;

  public FragmentAddUserBinding(@NonNull ConstraintLayout rootView, @NonNull FButton btnSendRequest,
      @NonNull EditText etAreaNumber, @NonNull EditText etPhoneNumber, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull TextView mnLfTittle) {
    this.rootView = rootView;
    this.btnSendRequest = btnSendRequest;
    this.etAreaNumber = etAreaNumber;
    this.etPhoneNumber = etPhoneNumber;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.mnLfTittle = mnLfTittle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching waits for the explicit addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mn_lf_fragment_add_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddUserBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id still set to the lookup that failed.
    missingId: {
      id = ResourceIds.btn_send_request;
      FButton btnSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSendRequest == null) {
        break missingId;
      }

      id = ResourceIds.et_area_number;
      EditText etAreaNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAreaNumber == null) {
        break missingId;
      }

      id = ResourceIds.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = ResourceIds.guideline2;
      // Guidelines are looked up like any other view, so a layout without guideline2 fails binding
      // even though a Guideline draws nothing.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = ResourceIds.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = ResourceIds.textView4;
      TextView mnLfTittle = ViewBindings.findChildViewById(rootView, id);
      if (mnLfTittle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException.
      return new FragmentAddUserBinding((ConstraintLayout) rootView, btnSendRequest, etAreaNumber,
          etPhoneNumber, guideline2, guideline3, mnLfTittle);
    }
    // A missing et_phone_number, for example, is reported by its full resource name in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
