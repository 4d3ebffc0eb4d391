/*
 * Wraps the optimization fragment's layout, a LinearLayout root holding the Lottie animation view;
 * inflate creates the tree and hands it to bind, which finds animationView or throws.
 */
package org.greenrobot.checkcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import org.greenrobot.checkcommon.R;

/**
 * Typed view references for mn_cc_fragment_optimization, rooted at a LinearLayout.
 */
public final class FragmentOptimizationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Non-null once bind returns, since bind throws rather than build a binding without it.
   */
  @NonNull
  public final LottieAnimationView animationView;

  private FragmentOptimizationBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptimizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params while deferring the
    // addView to the check just below.
    View root = inflater.inflate(R.layout.mn_cc_fragment_optimization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptimizationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animationView;
      // findChildViewById searches the root's descendants for the ID; a null result means the
      // layout lacks the view.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }
      return new FragmentOptimizationBinding((LinearLayout) rootView, animationView);
    }
    // Reached only when the lookup failed; id still holds animationView's ID, which names it in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
