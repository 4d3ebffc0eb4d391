/*
 * Holds direct references to every identified view of the fuel calculator layout: text inputs with
 * their shadow views and unit selectors, a three-button radio group, the cost image and text, the
 * back and info icons, and the layout guidelines. A caller gets an instance through inflate, which
 * creates the view tree and hands its root to bind, or through bind alone for a view tree that
 * already exists. bind looks up each child by ID in a fixed order and stops at the first one not
 * found, so an instance is built only when all twenty-eight children are present. After that no
 * field changes, because all are final.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.norvedex.android.trafficradarapp.R;

import androidx.viewbinding.ViewBindings;

/**
 * All fields are public and final, so callers read views straight from the binding instead of
 * calling findViewById; the class keeps no other state and does no work beyond the lookups in
 * bind.
 */
public final class FragmentFuelCalculatorBinding {
  /**
   * The outermost view of the layout; bind casts the view it receives to LinearLayout, so the
   * layout's root must be of that type or a subclass.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView averageUnitTv;

  @NonNull
  public final EditText avgFuelEt;

  @NonNull
  public final View avgFuelEtShadow;

  @NonNull
  public final LinearLayout avgFuelUnitSelectLl;

  @NonNull
  public final TextView calculateTv;

  @NonNull
  public final ImageView costBg;

  @NonNull
  public final TextView costTv;

  @NonNull
  public final EditText distanceEt;

  @NonNull
  public final View distanceEtShadow;

  @NonNull
  public final LinearLayout distanceUnitSelectLl;

  @NonNull
  public final TextView distanceUnitTv;

  @NonNull
  public final EditText fuelPriceEt;

  /**
   * Looked up under the resource ID guide1, not guideView1, so a search of the layout by field
   * name will not find it; guideView2 likewise comes from guide2.
   */
  @NonNull
  public final View guideView1;

  @NonNull
  public final View guideView2;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout topBarLl;

  @NonNull
  public final EditText volumeEt;

  @NonNull
  public final View volumeEtShadow;

  @NonNull
  public final LinearLayout volumeUnitSelectLl;

  @NonNull
  public final TextView volumeUnitTv;

  public FragmentFuelCalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView averageUnitTv, @NonNull EditText avgFuelEt, @NonNull View avgFuelEtShadow,
      @NonNull LinearLayout avgFuelUnitSelectLl, @NonNull TextView calculateTv,
      @NonNull ImageView costBg, @NonNull TextView costTv, @NonNull EditText distanceEt,
      @NonNull View distanceEtShadow, @NonNull LinearLayout distanceUnitSelectLl,
      @NonNull TextView distanceUnitTv, @NonNull EditText fuelPriceEt, @NonNull View guideView1,
      @NonNull View guideView2, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull ImageView icBack, @NonNull ImageView icInfo,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioButton radioButton3, @NonNull RadioGroup radioGroup,
      @NonNull LinearLayout topBarLl, @NonNull EditText volumeEt, @NonNull View volumeEtShadow,
      @NonNull LinearLayout volumeUnitSelectLl, @NonNull TextView volumeUnitTv) {
    this.rootView = rootView;
    this.averageUnitTv = averageUnitTv;
    this.avgFuelEt = avgFuelEt;
    this.avgFuelEtShadow = avgFuelEtShadow;
    this.avgFuelUnitSelectLl = avgFuelUnitSelectLl;
    this.calculateTv = calculateTv;
    this.costBg = costBg;
    this.costTv = costTv;
    this.distanceEt = distanceEt;
    this.distanceEtShadow = distanceEtShadow;
    this.distanceUnitSelectLl = distanceUnitSelectLl;
    this.distanceUnitTv = distanceUnitTv;
    this.fuelPriceEt = fuelPriceEt;
    this.guideView1 = guideView1;
    this.guideView2 = guideView2;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.icBack = icBack;
    this.icInfo = icInfo;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioGroup = radioGroup;
    this.topBarLl = topBarLl;
    this.volumeEt = volumeEt;
    this.volumeEtShadow = volumeEtShadow;
    this.volumeUnitSelectLl = volumeUnitSelectLl;
    this.volumeUnitTv = volumeUnitTv;
  }

  /**
   * Returns the same LinearLayout that was passed in at construction, which is the view to place
   * on screen for this layout.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuelCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching with false lets the inflater build layout parameters for the
    // root from parent's type without adding it yet; when parent is null the root gets no such
    // parameters.
    View root = inflater.inflate(R.layout.fragment_fuel_calculator, parent, false);
    // The root is added here only after inflation is done; if attachToParent is true and parent is
    // null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even when the root was just added to parent, the binding is built from the root, not from
    // parent, so its lookups stay inside this layout.
    return bind(root);
  }

  @NonNull
  public static FragmentFuelCalculatorBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID of
    // the lookup that failed and the error message can name it.
    int id;
    // Each lookup below sets id before searching; any null result breaks out of this block to the
    // throw after it, while success through all twenty-eight lookups returns from inside. Example:
    // if distanceET is absent, the first seven lookups succeed, id holds R.id.distanceET at the
    // break, and the message names that resource.
    missingId: {
      id = R.id.averageUnitTv;
      // The cast succeeds only if the view found is a TextView or subclass; a view of another type
      // under this ID throws ClassCastException here rather than the missing-view error.
      TextView averageUnitTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (averageUnitTv == null) {
        break missingId;
      }

      // Resource names here use a capital ET, LL or TV where the field names use Et, Ll or Tv, so
      // the layout must be searched by the names given in R.id.
      id = R.id.avgFuelET;
      EditText avgFuelEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (avgFuelEt == null) {
        break missingId;
      }

      id = R.id.avgFuelETShadow;
      // Shadow views are kept as plain View, so no cast is made and any view type under this ID is
      // accepted.
      View avgFuelEtShadow = ViewBindings.findChildViewById(rootView, id);
      if (avgFuelEtShadow == null) {
        break missingId;
      }

      id = R.id.avgFuelUnitSelectLL;
      LinearLayout avgFuelUnitSelectLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (avgFuelUnitSelectLl == null) {
        break missingId;
      }

      id = R.id.calculateTV;
      TextView calculateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (calculateTv == null) {
        break missingId;
      }

      id = R.id.costBg;
      ImageView costBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (costBg == null) {
        break missingId;
      }

      id = R.id.costTv;
      TextView costTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (costTv == null) {
        break missingId;
      }

      id = R.id.distanceET;
      EditText distanceEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (distanceEt == null) {
        break missingId;
      }

      // Unlike avgFuelETShadow and volumeETShadow, this resource ID is spelled with a lower-case
      // Et.
      id = R.id.distanceEtShadow;
      View distanceEtShadow = ViewBindings.findChildViewById(rootView, id);
      if (distanceEtShadow == null) {
        break missingId;
      }

      id = R.id.distanceUnitSelectLL;
      LinearLayout distanceUnitSelectLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (distanceUnitSelectLl == null) {
        break missingId;
      }

      id = R.id.distanceUnitTV;
      TextView distanceUnitTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (distanceUnitTv == null) {
        break missingId;
      }

      id = R.id.fuelPriceET;
      EditText fuelPriceEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (fuelPriceEt == null) {
        break missingId;
      }

      id = R.id.guide1;
      View guideView1 = ViewBindings.findChildViewById(rootView, id);
      if (guideView1 == null) {
        break missingId;
      }

      id = R.id.guide2;
      View guideView2 = ViewBindings.findChildViewById(rootView, id);
      if (guideView2 == null) {
        break missingId;
      }

      // Guidelines are checked the same way as visible views: a guideline missing from the layout
      // aborts binding.
      id = R.id.guideline1;
      Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.icBack;
      ImageView icBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.icInfo;
      ImageView icInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      RadioButton radioButton1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.topBarLL;
      LinearLayout topBarLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBarLl == null) {
        break missingId;
      }

      id = R.id.volumeET;
      EditText volumeEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (volumeEt == null) {
        break missingId;
      }

      id = R.id.volumeETShadow;
      View volumeEtShadow = ViewBindings.findChildViewById(rootView, id);
      if (volumeEtShadow == null) {
        break missingId;
      }

      id = R.id.volumeUnitSelectLL;
      LinearLayout volumeUnitSelectLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (volumeUnitSelectLl == null) {
        break missingId;
      }

      id = R.id.volumeUnitTv;
      TextView volumeUnitTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (volumeUnitTv == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root is cast to LinearLayout
      // here, after all lookups, so a root of the wrong type shows up only once all children are
      // present.
      return new FragmentFuelCalculatorBinding((LinearLayout) rootView, averageUnitTv, avgFuelEt,
          avgFuelEtShadow, avgFuelUnitSelectLl, calculateTv, costBg, costTv, distanceEt,
          distanceEtShadow, distanceUnitSelectLl, distanceUnitTv, fuelPriceEt, guideView1,
          guideView2, guideline1, guideline2, guideline3, icBack, icInfo, radioButton1, radioButton2,
          radioButton3, radioGroup, topBarLl, volumeEt, volumeEtShadow, volumeUnitSelectLl,
          volumeUnitTv);
    }
    // getResourceName turns the numeric ID into its full resource name; it relies on id having
    // been set by the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; others missing later in the order
    // stay unnamed until this one exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
