/*
 * Holds typed references to the views of layout mn_lf_fragment_account_details. inflate creates
 * the tree from that layout and hands the root to bind. bind resolves six required children by id,
 * in order, and builds the binding only when all are present; otherwise it throws with the
 * resource name of the first missing id. getRoot returns the ConstraintLayout root.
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

import org.greenrobot.locationfinder.view.FButton;

import com.norvedex.android.trafficradarapp.R;
import app.res3.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class FragmentAccountDetailsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FButton btnChange;

  @NonNull
  public final EditText etUserName;

  /**
   * Filled from the view with id textView4, not from an id matching this field's name.
   */
  @NonNull
  public final TextView mnLfTittle;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvAreaNumber;

  @NonNull
  public final TextView tvPhoneNumber;

  public FragmentAccountDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull FButton btnChange,
      @NonNull EditText etUserName, @NonNull TextView mnLfTittle, @NonNull TextView textView5,
      @NonNull TextView tvAreaNumber, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.etUserName = etUserName;
    this.mnLfTittle = mnLfTittle;
    this.textView5 = textView5;
    this.tvAreaNumber = tvAreaNumber;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; attaching is done by the
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mn_lf_fragment_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDetailsBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path below can name exactly the id that came back
    // null.
    int id;
    missingId: {
      id = ResourceIds.btn_change;
      FButton btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = ResourceIds.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = ResourceIds.textView4;
      TextView mnLfTittle = ViewBindings.findChildViewById(rootView, id);
      if (mnLfTittle == null) {
        break missingId;
      }

      id = ResourceIds.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = ResourceIds.tv_area_number;
      TextView tvAreaNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaNumber == null) {
        break missingId;
      }

      id = ResourceIds.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new FragmentAccountDetailsBinding((ConstraintLayout) rootView, btnChange, etUserName,
          mnLfTittle, textView5, tvAreaNumber, tvPhoneNumber);
    }
    // Builds a message holding, for example, the full resource name of btn_change when that button
    // is absent, then throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
