/*
 * Wraps an already inflated main content view and exposes its menu icon, its compass icon and six
 * LinearLayout feature buttons as typed fields. With no inflate, the caller supplies a root it
 * obtained elsewhere. bind checks all eight ids in a fixed order and stops at the first gap. The
 * binding holds only references and does no view work of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.norvedex.android.trafficradarapp.R;

/**
 * Binding for the home screen's main content (layout main_content, included in fragment_home as
 * mainContent): the menu icon and the feature buttons. Like SideMenuBinding it has only bind.
 */
public final class MainContentBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icMenu;

  @NonNull
  public final ImageView icCompass;

  @NonNull
  public final LinearLayout btnGps;

  @NonNull
  public final LinearLayout btnLocationFinder;

  @NonNull
  public final LinearLayout radarLL;

  @NonNull
  public final LinearLayout hudLL;

  @NonNull
  public final LinearLayout speedoMeterLL;

  @NonNull
  public final LinearLayout satelliteLL;

  private MainContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView icMenu,
      @NonNull ImageView icCompass, @NonNull LinearLayout btnGps,
      @NonNull LinearLayout btnLocationFinder, @NonNull LinearLayout radarLL,
      @NonNull LinearLayout hudLL, @NonNull LinearLayout speedoMeterLL,
      @NonNull LinearLayout satelliteLL) {
    this.rootView = rootView;
    this.icMenu = icMenu;
    this.icCompass = icCompass;
    this.btnGps = btnGps;
    this.btnLocationFinder = btnLocationFinder;
    this.radarLL = radarLL;
    this.hudLL = hudLL;
    this.speedoMeterLL = speedoMeterLL;
    this.satelliteLL = satelliteLL;
  }

  /**
   * Lookups run icMenu, icCompass, btnGps, btnLocationFinder, radarLL, hudLL, speedoMeterLL,
   * satelliteLL. A layout lacking hudLL passes the first five checks, leaves id at hudLL's id and
   * throws with that resource name, even if later views are missing too.
   */
  @NonNull
  public static MainContentBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the constructor call and lands at the shared throw, so no partly filled
    // binding is returned.
    missingId: {
      id = R.id.icMenu;
      ImageView icMenu = ViewBindings.findChildViewById(rootView, id);
      if (icMenu == null) {
        break missingId;
      }
      id = R.id.icCompass;
      ImageView icCompass = ViewBindings.findChildViewById(rootView, id);
      if (icCompass == null) {
        break missingId;
      }
      id = R.id.btnGps;
      LinearLayout btnGps = ViewBindings.findChildViewById(rootView, id);
      if (btnGps == null) {
        break missingId;
      }
      id = R.id.btnLocationFinder;
      LinearLayout btnLocationFinder = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationFinder == null) {
        break missingId;
      }
      id = R.id.radarLL;
      LinearLayout radarLL = ViewBindings.findChildViewById(rootView, id);
      if (radarLL == null) {
        break missingId;
      }
      id = R.id.hudLL;
      LinearLayout hudLL = ViewBindings.findChildViewById(rootView, id);
      if (hudLL == null) {
        break missingId;
      }
      id = R.id.speedoMeterLL;
      LinearLayout speedoMeterLL = ViewBindings.findChildViewById(rootView, id);
      if (speedoMeterLL == null) {
        break missingId;
      }
      id = R.id.satelliteLL;
      LinearLayout satelliteLL = ViewBindings.findChildViewById(rootView, id);
      if (satelliteLL == null) {
        break missingId;
      }
      // The root itself must be a LinearLayout; otherwise this cast throws ClassCastException
      // after all eight children were found.
      return new MainContentBinding((LinearLayout) rootView, icMenu, icCompass, btnGps,
          btnLocationFinder, radarLL, hudLL, speedoMeterLL, satelliteLL);
    }
    // getResourceName turns the numeric id back into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
