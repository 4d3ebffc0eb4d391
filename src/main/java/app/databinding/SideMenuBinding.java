/*
 * Binds the side navigation menu: sixteen TextView entries, a close ImageView, an easy-access
 * SwitchCompat, a NestedScrollView, a FragmentContainerView and nested LinearLayouts under a
 * LinearLayout root. Only bind is offered, so callers pass an existing view tree and reach the
 * root through the rootView field. bind searches 22 IDs in a fixed order, stops at the first
 * absent one with a NullPointerException naming it, and otherwise builds a binding whose final
 * fields keep those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import com.norvedex.android.trafficradarapp.R;

import androidx.viewbinding.ViewBindings;

public final class SideMenuBinding {
  /**
   * Root of the menu, also stored as menuLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up by R.id.ivSideMenuClose, so the field name and ID differ.
   */
  @NonNull
  public final ImageView closeMenuButton;

  /**
   * Same object as rootView, assigned from the root reference without a lookup.
   */
  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView consentNav;

  @NonNull
  public final TextView drivingInstructorNav;

  /**
   * Looked up by R.id.sw_easy_access. The cast requires that view to be a SwitchCompat.
   */
  @NonNull
  public final SwitchCompat easyAccessSwitch;

  @NonNull
  public final TextView fuelCalculationNav;

  @NonNull
  public final FragmentContainerView fragmentContainerUpdate;

  @NonNull
  public final TextView gpsNav;

  @NonNull
  public final TextView hudNav;

  @NonNull
  public final TextView licencesNav;

  @NonNull
  public final TextView liveEarthCameraNav;

  @NonNull
  public final TextView locationFinderNav;

  @NonNull
  public final TextView nearbyNav;

  @NonNull
  public final TextView notifText;

  @NonNull
  public final TextView radarNav;

  @NonNull
  public final TextView rateNav;

  @NonNull
  public final TextView satelliteNav;

  @NonNull
  public final LinearLayout settingMenuLayout;

  @NonNull
  public final TextView settingsButton;

  @NonNull
  public final TextView shareNav;

  /**
   * Looked up by R.id.sideMenuLayout, not by a matching name. Search for that ID when changing the
   * layout.
   */
  @NonNull
  public final NestedScrollView sideMenuScrollView;

  @NonNull
  public final LinearLayout speedometerLayout;

  @NonNull
  public final TextView speedometerNav;

  /**
   * Parameter order is neither field order nor obvious: menuLayout sits between closeMenuButton
   * and licencesNav, and easyAccessSwitch comes last. Sixteen of the 24 parameters are TextViews,
   * so a swapped pair compiles but wires the wrong entries.
   */
  public SideMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView consentNav,
      @NonNull TextView drivingInstructorNav,
      @NonNull FragmentContainerView fragmentContainerUpdate, @NonNull TextView fuelCalculationNav,
      @NonNull TextView gpsNav, @NonNull TextView hudNav, @NonNull ImageView closeMenuButton,
      @NonNull LinearLayout menuLayout, @NonNull TextView licencesNav,
      @NonNull TextView liveEarthCameraNav, @NonNull TextView locationFinderNav,
      @NonNull TextView nearbyNav, @NonNull TextView notifText, @NonNull TextView radarNav,
      @NonNull TextView rateNav, @NonNull TextView satelliteNav,
      @NonNull LinearLayout settingMenuLayout, @NonNull TextView settingsButton,
      @NonNull TextView shareNav, @NonNull NestedScrollView sideMenuScrollView,
      @NonNull LinearLayout speedometerLayout, @NonNull TextView speedometerNav,
      @NonNull SwitchCompat easyAccessSwitch) {
    this.rootView = rootView;
    this.consentNav = consentNav;
    this.drivingInstructorNav = drivingInstructorNav;
    this.fragmentContainerUpdate = fragmentContainerUpdate;
    this.fuelCalculationNav = fuelCalculationNav;
    this.gpsNav = gpsNav;
    this.hudNav = hudNav;
    this.closeMenuButton = closeMenuButton;
    this.menuLayout = menuLayout;
    this.licencesNav = licencesNav;
    this.liveEarthCameraNav = liveEarthCameraNav;
    this.locationFinderNav = locationFinderNav;
    this.nearbyNav = nearbyNav;
    this.notifText = notifText;
    this.radarNav = radarNav;
    this.rateNav = rateNav;
    this.satelliteNav = satelliteNav;
    this.settingMenuLayout = settingMenuLayout;
    this.settingsButton = settingsButton;
    this.shareNav = shareNav;
    this.sideMenuScrollView = sideMenuScrollView;
    this.speedometerLayout = speedometerLayout;
    this.speedometerNav = speedometerNav;
    this.easyAccessSwitch = easyAccessSwitch;
  }

  /**
   * rootView must be a LinearLayout containing every ID listed below. It is searched, not
   * inflated, so the caller owns its creation and attachment.
   */
  @NonNull
  public static SideMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a failure can name it.
    int id;
    // Each step sets id before searching, so a break leaves id on the first missing view. For
    // example, if consentNav through hudNav resolve but ivSideMenuClose is absent, the message
    // names ivSideMenuClose and the remaining fifteen lookups are skipped.
    missingId: {
      id = R.id.consentNav;
      TextView consentNav = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consentNav == null) {
        break missingId;
      }

      id = R.id.drivingInstructorNav;
      TextView drivingInstructorNav = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (drivingInstructorNav == null) {
        break missingId;
      }

      id = R.id.fragmentContainerUpdate;
      FragmentContainerView fragmentContainerUpdate = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerUpdate == null) {
        break missingId;
      }

      id = R.id.fuelCalculationNav;
      TextView fuelCalculationNav = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fuelCalculationNav == null) {
        break missingId;
      }

      id = R.id.gpsNav;
      TextView gpsNav = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gpsNav == null) {
        break missingId;
      }

      id = R.id.hudNav;
      TextView hudNav = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hudNav == null) {
        break missingId;
      }

      id = R.id.ivSideMenuClose;
      ImageView closeMenuButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeMenuButton == null) {
        break missingId;
      }

      // The root is cast here without a lookup, and id still holds ivSideMenuClose. A root that is
      // not a LinearLayout throws ClassCastException rather than the missing-view error.
      LinearLayout menuLayout = (LinearLayout) rootView;

      id = R.id.licencesNav;
      TextView licencesNav = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (licencesNav == null) {
        break missingId;
      }

      id = R.id.liveEarthCameraNav;
      TextView liveEarthCameraNav = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveEarthCameraNav == null) {
        break missingId;
      }

      id = R.id.locationFinderNav;
      TextView locationFinderNav = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationFinderNav == null) {
        break missingId;
      }

      id = R.id.nearbyNav;
      TextView nearbyNav = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nearbyNav == null) {
        break missingId;
      }

      id = R.id.notifText;
      TextView notifText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notifText == null) {
        break missingId;
      }

      id = R.id.radarNav;
      TextView radarNav = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (radarNav == null) {
        break missingId;
      }

      id = R.id.rateNav;
      TextView rateNav = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rateNav == null) {
        break missingId;
      }

      id = R.id.satelliteNav;
      TextView satelliteNav = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (satelliteNav == null) {
        break missingId;
      }

      id = R.id.settingMenuLayout;
      LinearLayout settingMenuLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingMenuLayout == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      TextView settingsButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.shareNav;
      TextView shareNav = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareNav == null) {
        break missingId;
      }

      id = R.id.sideMenuLayout;
      NestedScrollView sideMenuScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (sideMenuScrollView == null) {
        break missingId;
      }

      id = R.id.speedometerLL;
      LinearLayout speedometerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (speedometerLayout == null) {
        break missingId;
      }

      id = R.id.speedometerNav;
      TextView speedometerNav = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speedometerNav == null) {
        break missingId;
      }

      id = R.id.sw_easy_access;
      // A view with this ID that is not a SwitchCompat throws ClassCastException here.
      SwitchCompat easyAccessSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (easyAccessSwitch == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded.
      return new SideMenuBinding((LinearLayout) rootView, consentNav, drivingInstructorNav,
          fragmentContainerUpdate, fuelCalculationNav, gpsNav, hudNav, closeMenuButton, menuLayout,
          licencesNav, liveEarthCameraNav, locationFinderNav, nearbyNav, notifText, radarNav,
          rateNav, satelliteNav, settingMenuLayout, settingsButton, shareNav, sideMenuScrollView,
          speedometerLayout, speedometerNav, easyAccessSwitch);
    }
    // Reached only through a break; getResourceName turns the stored id into its full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
