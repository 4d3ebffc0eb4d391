/*
 * Binds the app-install check screen's layout into typed fields: app icon, banner container,
 * bottom section, installed-app text and Lottie view under a LinearLayout root. Both inflate
 * overloads funnel into bind, which looks the five children up in a fixed order and throws for the
 * first one missing, so a binding exists only when every view is present.
 */
package org.greenrobot.checkinstall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import res.R;

/**
 * Typed view references for mn_ci_activity_check_install, rooted at a LinearLayout.
 */
public final class ActivityCheckInstallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final LinearLayout bottomSectionLayout;

  @NonNull
  public final TextView installedText;

  @NonNull
  public final LottieAnimationView lottieView;

  private ActivityCheckInstallBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon, @NonNull LinearLayout bannerContainer, @NonNull LinearLayout bottomSectionLayout, @NonNull TextView installedText, @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.bannerContainer = bannerContainer;
    this.bottomSectionLayout = bottomSectionLayout;
    this.installedText = installedText;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than here, so the root is never added
    // twice.
    View root = inflater.inflate(R.layout.mn_ci_activity_check_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInstallBinding bind(@NonNull View rootView) {
    // Updated before each lookup; after a break it names the failed view, e.g. installedText when
    // the first three were found.
    int id;
    missingId: {
      // Order: appIcon, bannerContainer, bottomSectionLayout, installedText, lottieView; only the
      // earliest missing one appears in the error.
      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }
      id = R.id.bannerContainer;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }
      id = R.id.bottomSectionLayout;
      LinearLayout bottomSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSectionLayout == null) {
        break missingId;
      }
      id = R.id.installedText;
      TextView installedText = ViewBindings.findChildViewById(rootView, id);
      if (installedText == null) {
        break missingId;
      }
      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }
      // The root cast throws ClassCastException if the inflated layout's root is not a
      // LinearLayout.
      return new ActivityCheckInstallBinding((LinearLayout) rootView, appIcon, bannerContainer, bottomSectionLayout, installedText, lottieView);
    }
    // Resolves the failed integer ID to its resource name so the NullPointerException message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
