/*
 * Binds the virus-removed layout: a LinearLayout root and a home button. inflate builds the tree,
 * adds it to parent only if attachToParent is true, and hands it to bind, which refuses a layout
 * without btnHome.
 */
package org.greenrobot.checkinstall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.R;

/**
 * Typed view references for mn_ci_fragment_virus_removed, rooted at a LinearLayout.
 */
public final class FragmentVirusRemovedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnHome;

  private FragmentVirusRemovedBinding(@NonNull LinearLayout rootView, @NonNull Button btnHome) {
    this.rootView = rootView;
    this.btnHome = btnHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirusRemovedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; the single addView happens below.
    View root = inflater.inflate(R.layout.mn_ci_fragment_virus_removed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirusRemovedBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the return; the code after the block turns id into a resource name and
    // throws NullPointerException.
    missingId: {
      id = R.id.btnHome;
      Button btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }
      // Reaching here means btnHome exists; the cast requires a LinearLayout root.
      return new FragmentVirusRemovedBinding((LinearLayout) rootView, btnHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
