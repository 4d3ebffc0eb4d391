/*
 * Wraps the cleaning fragment's layout, whose only exposed view is its LinearLayout root; inflate
 * builds the tree, optionally attaches it, and bind wraps it.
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
 * Typed view references for mn_ci_fragment_cleaning, rooted at a LinearLayout.
 */
public final class FragmentCleaningBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  private FragmentCleaningBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCleaningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; the attach step follows.
    View root = inflater.inflate(R.layout.mn_ci_fragment_cleaning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCleaningBinding bind(@NonNull View rootView) {
    // No child views are required, so bind never throws a missing-view error; it only casts the
    // root, which fails if the root is not a LinearLayout.
    return new FragmentCleaningBinding((LinearLayout) rootView);
  }
}
