/*
 * Binds the onboarding layout, a constraint-layout root holding a title wrapper and a Lottie
 * animation view. bind looks up llTitleWrapper and then loading_lottie, throwing with the missing
 * resource's name if either is absent, and inflate creates the layout before calling bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.norvedex.android.trafficradarapp.R;

public final class FragmentOnboardingBinding {
  /**
   * bind casts the root to ConstraintLayout only after both lookups succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTitleWrapper;

  @NonNull
  public final LottieAnimationView loadingLottie;

  public FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTitleWrapper, @NonNull LottieAnimationView loadingLottie) {
    this.rootView = rootView;
    this.llTitleWrapper = llTitleWrapper;
    this.loadingLottie = loadingLottie;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llTitleWrapper;
      // There is no explicit cast here: the generic return type of findChildViewById takes the
      // variable's type, so a view of another type still fails with ClassCastException at this
      // assignment.
      LinearLayout llTitleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llTitleWrapper == null) {
        break missingId;
      }

      // The resource ID uses snake case, loading_lottie, while the field is loadingLottie.
      id = R.id.loading_lottie;
      LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottie == null) {
        break missingId;
      }

      return new FragmentOnboardingBinding((ConstraintLayout) rootView, llTitleWrapper,
          loadingLottie);
    }
    // id still holds whichever of the two IDs failed, so the message names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
