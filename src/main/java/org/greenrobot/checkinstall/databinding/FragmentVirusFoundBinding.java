/*
 * Binds the virus-found layout: a LinearLayout root and the clean button. inflate creates the
 * tree, attaches it to parent only when asked, and passes it to bind, which throws if btnClean is
 * absent.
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
 * Typed view references for mn_ci_fragment_virus_found, rooted at a LinearLayout.
 */
public final class FragmentVirusFoundBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnClean;

  private FragmentVirusFoundBinding(@NonNull LinearLayout rootView, @NonNull Button btnClean) {
    this.rootView = rootView;
    this.btnClean = btnClean;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirusFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_ci_fragment_virus_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirusFoundBinding bind(@NonNull View rootView) {
    // id is kept outside the labelled block so the failure path after it can still name the view
    // that was looked up.
    int id;
    missingId: {
      id = R.id.btnClean;
      Button btnClean = ViewBindings.findChildViewById(rootView, id);
      if (btnClean == null) {
        break missingId;
      }
      // btnClean was found, so the binding's field is non-null.
      return new FragmentVirusFoundBinding((LinearLayout) rootView, btnClean);
    }
    // Converts the integer ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
