/*
 * Finds the onboarding screen's views once by id and keeps them as typed fields: the ViewPager2 of
 * pages, the TextSwitcher for messages, the dots indicator, the next button with its card wrapper
 * and progress bar, and a Lottie animation. inflate inflates activity_onboarding detached, adds it
 * to the parent if asked, and hands it to bind. bind checks the seven ids in order and throws on
 * the first one that is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.norvedex.android.trafficradarapp.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Typed view references for activity_onboarding, rooted at a ConstraintLayout.
 */
public final class ActivityOnboardingBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 onboardingViewPager;

  @NonNull
  public final TextSwitcher messageSwitcher;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final CardView cvNextButtonWrapper;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final ProgressBar nextButtonProgressBar;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Public, so a binding can also be built directly from views the caller already holds, skipping
   * bind's checks.
   */
  public ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 onboardingViewPager, @NonNull TextSwitcher messageSwitcher,
      @NonNull DotsIndicator dotsIndicator, @NonNull CardView cvNextButtonWrapper,
      @NonNull TextView nextButton, @NonNull ProgressBar nextButtonProgressBar,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.onboardingViewPager = onboardingViewPager;
    this.messageSwitcher = messageSwitcher;
    this.dotsIndicator = dotsIndicator;
    this.cvNextButtonWrapper = cvNextButtonWrapper;
    this.nextButton = nextButton;
    this.nextButtonProgressBar = nextButtonProgressBar;
    this.animationView = animationView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so layout parameters come from the parent, then added by
    // hand when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that was not found.
    missingId: {
      // The XML id is onboarding_view_pager while the field is onboardingViewPager; the other ids
      // match their field names.
      id = R.id.onboarding_view_pager;
      ViewPager2 onboardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingViewPager == null) {
        break missingId;
      }

      id = R.id.messageSwitcher;
      TextSwitcher messageSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (messageSwitcher == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.cvNextButtonWrapper;
      CardView cvNextButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cvNextButtonWrapper == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextButtonProgressBar;
      ProgressBar nextButtonProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonProgressBar == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, onboardingViewPager,
          messageSwitcher, dotsIndicator, cvNextButtonWrapper, nextButton, nextButtonProgressBar,
          animationView);
    }
    // getResourceName gives the full package:type/entry name, so the message shows exactly which
    // id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
