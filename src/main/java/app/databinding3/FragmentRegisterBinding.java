/*
 * Collects the 18 views of the code entry screen into typed fields, so screen code can wire the
 * keypad and the code slots without id lookups. inflate inflates the layout unattached, attaches
 * it on request and hands the root to bind. bind resolves every view in a fixed order and either
 * returns a complete binding or throws, naming the first missing id. The public constructor also
 * lets a caller assemble a binding from views it already holds, with no checks.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.norvedex.android.trafficradarapp.R;

/** Binding for the code entry screen (mn_lf_fragment_register): four code slots, the keypad, resend and timer. */
public final class FragmentRegisterBinding {
  public final LinearLayout rootView;

  /**
   * The four code slots, starting with tvDigit1; these fields only hold references, and the screen
   * decides what text they show.
   */
  public final TextView tvDigit1;
  public final TextView tvDigit2;
  public final TextView tvDigit3;
  public final TextView tvDigit4;
  /**
   * Ten keypad views, tvDial0 to tvDial9, each a separate field with its own id lookup in bind.
   */
  public final TextView tvDial0;
  public final TextView tvDial1;
  public final TextView tvDial2;
  public final TextView tvDial3;
  public final TextView tvDial4;
  public final TextView tvDial5;
  public final TextView tvDial6;
  public final TextView tvDial7;
  public final TextView tvDial8;
  public final TextView tvDial9;
  public final ImageView backspaceButton;
  public final TextView resendCodeButton;
  public final TextView timerText;
  /**
   * The only ProgressBar here; bind checks it last, so a missing loadingIndicator is reported only
   * when all 17 other views are present.
   */
  public final ProgressBar loadingIndicator;

  /**
   * Public and unchecked: it stores whatever it is given, nulls included, so only bind guarantees
   * that every field is set.
   */
  public FragmentRegisterBinding(LinearLayout rootView, TextView tvDigit1, TextView tvDigit2, TextView tvDigit3, TextView tvDigit4, TextView tvDial0, TextView tvDial1, TextView tvDial2, TextView tvDial3, TextView tvDial4, TextView tvDial5, TextView tvDial6, TextView tvDial7, TextView tvDial8, TextView tvDial9, ImageView backspaceButton, TextView resendCodeButton, TextView timerText, ProgressBar loadingIndicator) {
    this.rootView = rootView;
    this.tvDigit1 = tvDigit1;
    this.tvDigit2 = tvDigit2;
    this.tvDigit3 = tvDigit3;
    this.tvDigit4 = tvDigit4;
    this.tvDial0 = tvDial0;
    this.tvDial1 = tvDial1;
    this.tvDial2 = tvDial2;
    this.tvDial3 = tvDial3;
    this.tvDial4 = tvDial4;
    this.tvDial5 = tvDial5;
    this.tvDial6 = tvDial6;
    this.tvDial7 = tvDial7;
    this.tvDial8 = tvDial8;
    this.tvDial9 = tvDial9;
    this.backspaceButton = backspaceButton;
    this.resendCodeButton = resendCodeButton;
    this.timerText = timerText;
    this.loadingIndicator = loadingIndicator;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the LinearLayout root, not the parent, comes back and
    // goes to bind.
    View root = inflater.inflate(R.layout.mn_lf_fragment_register, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRegisterBinding bind(View rootView) {
    int id;
    // Checks run in this order: digits 1 to 4, dial keys 0 to 9, backspace, resend, timer, loading
    // indicator. If the layout lacks tvDial5, the nine lookups before it succeed, id is left at
    // tvDial5's id and the break jumps to the throw below, so the later views are never searched.
    missingId: {
      id = R.id.tvDigit1;
      TextView tvDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit1 == null) {
        break missingId;
      }
      id = R.id.tvDigit2;
      TextView tvDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit2 == null) {
        break missingId;
      }
      id = R.id.tvDigit3;
      TextView tvDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit3 == null) {
        break missingId;
      }
      id = R.id.tvDigit4;
      TextView tvDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit4 == null) {
        break missingId;
      }
      id = R.id.tvDial0;
      TextView tvDial0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDial0 == null) {
        break missingId;
      }
      id = R.id.tvDial1;
      TextView tvDial1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDial1 == null) {
        break missingId;
      }
      id = R.id.tvDial2;
      TextView tvDial2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDial2 == null) {
        break missingId;
      }
      id = R.id.tvDial3;
      TextView tvDial3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDial3 == null) {
        break missingId;
      }
      id = R.id.tvDial4;
      TextView tvDial4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDial4 == null) {
        break missingId;
      }
      id = R.id.tvDial5;
      TextView tvDial5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDial5 == null) {
        break missingId;
      }
      id = R.id.tvDial6;
      TextView tvDial6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDial6 == null) {
        break missingId;
      }
      id = R.id.tvDial7;
      TextView tvDial7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDial7 == null) {
        break missingId;
      }
      id = R.id.tvDial8;
      TextView tvDial8 = ViewBindings.findChildViewById(rootView, id);
      if (tvDial8 == null) {
        break missingId;
      }
      id = R.id.tvDial9;
      TextView tvDial9 = ViewBindings.findChildViewById(rootView, id);
      if (tvDial9 == null) {
        break missingId;
      }
      id = R.id.backspaceButton;
      ImageView backspaceButton = ViewBindings.findChildViewById(rootView, id);
      if (backspaceButton == null) {
        break missingId;
      }
      id = R.id.resendCodeButton;
      TextView resendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeButton == null) {
        break missingId;
      }
      id = R.id.timerText;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }
      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      // Reached only when all 18 lookups succeeded; the cast then requires the root to be a
      // LinearLayout.
      return new FragmentRegisterBinding((LinearLayout) rootView, tvDigit1, tvDigit2, tvDigit3, tvDigit4, tvDial0, tvDial1, tvDial2, tvDial3, tvDial4, tvDial5, tvDial6, tvDial7, tvDial8, tvDial9, backspaceButton, resendCodeButton, timerText, loadingIndicator);
    }
    // The message carries the package-qualified resource name of the first missing view, not the
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
