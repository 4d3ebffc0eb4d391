/*
 * Holds typed references to the optimize-apps fragment's views: done button, back icon, tab strip
 * and pager under a LinearLayout root. inflate builds the tree, optionally attaches it, and passes
 * it to bind, which looks the four children up in a fixed order and stops at the first one
 * missing.
 */
package org.greenrobot.checkcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import org.greenrobot.checkcommon.R;

/**
 * Typed view references for mn_cc_fragment_optimize_apps, rooted at a LinearLayout.
 */
public final class FragmentOptimizeAppsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentOptimizeAppsBinding(@NonNull LinearLayout rootView, @NonNull Button btnDone, @NonNull ImageView ivBack, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptimizeAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_cc_fragment_optimize_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptimizeAppsBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it holds exactly the ID that failed,
    // e.g. ivBack when btnDone was found but ivBack was not.
    int id;
    missingId: {
      // Lookup order is btnDone, ivBack, tabLayout, viewPager; if several are missing, only the
      // first in this order is reported.
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // All four lookups succeeded, so every field of the binding is non-null.
      return new FragmentOptimizeAppsBinding((LinearLayout) rootView, btnDone, ivBack, tabLayout, viewPager);
    }
    // getResourceName turns the failing integer ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
