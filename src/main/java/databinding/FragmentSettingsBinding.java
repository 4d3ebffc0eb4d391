/*
 * Finds the account-details and privacy-policy buttons of mn_lf_fragment_settings once and keeps
 * them as TextView fields beside the LinearLayout root. inflate hands the inflated layout to bind,
 * which throws naming whichever of the two ids is missing first.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.norvedex.android.trafficradarapp.R;

/** Binding for the location finder settings (mn_lf_fragment_settings). */
public final class FragmentSettingsBinding {
  public final LinearLayout rootView;

  public final TextView btnAccountDetails;
  public final TextView btnPrivacyPolicy;

  /**
   * Public, so a binding can be made from existing views, bypassing bind's checks.
   */
  public FragmentSettingsBinding(LinearLayout rootView, TextView btnAccountDetails, TextView btnPrivacyPolicy) {
    this.rootView = rootView;
    this.btnAccountDetails = btnAccountDetails;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent still supplies layout parameters; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.mn_lf_fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSettingsBinding bind(View rootView) {
    int id;
    // A missing view breaks out with id set to it, and the code after the block reports its
    // resource name.
    missingId: {
      id = R.id.btnAccountDetails;
      TextView btnAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountDetails == null) {
        break missingId;
      }
      id = R.id.btnPrivacyPolicy;
      TextView btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }
      // The cast needs the layout's root to be a LinearLayout.
      return new FragmentSettingsBinding((LinearLayout) rootView, btnAccountDetails, btnPrivacyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
