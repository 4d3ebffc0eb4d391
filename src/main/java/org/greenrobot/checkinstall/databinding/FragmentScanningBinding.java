/*
 * Wraps the scanning fragment's layout, exposing only its LinearLayout root; inflate builds the
 * tree, optionally adds it to parent, and bind wraps the result.
 */
package org.greenrobot.checkinstall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.R;

/**
 * Typed view references for mn_ci_fragment_scanning, rooted at a LinearLayout.
 */
public final class FragmentScanningBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  private FragmentScanningBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed for layout params only; the root is attached below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.mn_ci_fragment_scanning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanningBinding bind(@NonNull View rootView) {
    // Nothing is looked up, so no missing-view error can occur; the cast requires the root to be a
    // LinearLayout.
    return new FragmentScanningBinding((LinearLayout) rootView);
  }
}
