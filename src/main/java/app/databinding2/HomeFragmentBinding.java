/*
 * Binds the mn_di_fragment_home layout, whose ConstraintLayout root holds a FragmentContainerView,
 * two guide views, five ConstraintLayout sections and four ImageView icons. bind looks up all
 * twelve children in field order and builds the binding only when each is found, so callers of
 * bind can use any field without null checks. Field names match their ids except
 * fragmentContainer, guideline and midGuide.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import resources.R;

public final class HomeFragmentBinding {
  public final ConstraintLayout rootView;

  /**
   * This field and the other CL sections are typed ConstraintLayout, so each id must name a
   * ConstraintLayout in the layout; otherwise the typed assignment in bind throws
   * ClassCastException.
   */
  public final ConstraintLayout drivingGuidelineCL;

  public final ConstraintLayout drivingQuestionsCL;

  /**
   * Holds the FragmentContainerView found under R.id.fragmentContainerUpdate; this class only
   * references it and does not add or manage fragments.
   */
  public final FragmentContainerView fragmentContainer;

  /**
   * Typed Guideline, unlike midGuide, which is kept as a plain View and so accepts any view type
   * under its id.
   */
  public final Guideline guideline;

  public final View midGuide;

  public final ConstraintLayout howToDoCL;

  public final ImageView icGuideline;

  public final ImageView icIndicators;

  public final ImageView icQuestions;

  public final ImageView icTrafficSigns;

  public final ConstraintLayout indicatorsCL;

  public final ConstraintLayout trafficSignCL;

  /**
   * The constructor stores the views as given, without checks; bind is the path that guarantees
   * none of them is null.
   */
  public HomeFragmentBinding(ConstraintLayout rootView, ConstraintLayout drivingGuidelineCL,
      ConstraintLayout drivingQuestionsCL, FragmentContainerView fragmentContainer,
      Guideline guideline, View midGuide, ConstraintLayout howToDoCL, ImageView icGuideline,
      ImageView icIndicators, ImageView icQuestions, ImageView icTrafficSigns,
      ConstraintLayout indicatorsCL, ConstraintLayout trafficSignCL) {
    this.rootView = rootView;
    this.drivingGuidelineCL = drivingGuidelineCL;
    this.drivingQuestionsCL = drivingQuestionsCL;
    this.fragmentContainer = fragmentContainer;
    this.guideline = guideline;
    this.midGuide = midGuide;
    this.howToDoCL = howToDoCL;
    this.icGuideline = icGuideline;
    this.icIndicators = icIndicators;
    this.icQuestions = icQuestions;
    this.icTrafficSigns = icTrafficSigns;
    this.indicatorsCL = indicatorsCL;
    this.trafficSignCL = trafficSignCL;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached and added only when attachToParent is true. The same call
    // therefore serves callers that let a container attach the view later and callers that want it
    // attached now.
    View root = inflater.inflate(R.layout.mn_di_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeFragmentBinding bind(View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.drivingGuidelineCL;
      ConstraintLayout drivingGuidelineCL = ViewBindings.findChildViewById(rootView, id);
      if (drivingGuidelineCL == null) {
        break missingId;
      }

      id = R.id.drivingQuestionsCL;
      ConstraintLayout drivingQuestionsCL = ViewBindings.findChildViewById(rootView, id);
      if (drivingQuestionsCL == null) {
        break missingId;
      }

      // Field name and id differ: fragmentContainer comes from R.id.fragmentContainerUpdate.
      id = R.id.fragmentContainerUpdate;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // guideline comes from R.id.guideline40 and midGuide from R.id.guideline50. A non-Guideline
      // view under the first fails with ClassCastException.
      id = R.id.guideline40;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline50;
      // Declared as View, so this lookup cannot fail on type; only an absent view leads to the
      // error.
      View midGuide = ViewBindings.findChildViewById(rootView, id);
      if (midGuide == null) {
        break missingId;
      }

      id = R.id.howToDoCL;
      ConstraintLayout howToDoCL = ViewBindings.findChildViewById(rootView, id);
      if (howToDoCL == null) {
        break missingId;
      }

      id = R.id.icGuideline;
      ImageView icGuideline = ViewBindings.findChildViewById(rootView, id);
      if (icGuideline == null) {
        break missingId;
      }

      id = R.id.icIndicators;
      ImageView icIndicators = ViewBindings.findChildViewById(rootView, id);
      if (icIndicators == null) {
        break missingId;
      }

      id = R.id.icQuestions;
      ImageView icQuestions = ViewBindings.findChildViewById(rootView, id);
      if (icQuestions == null) {
        break missingId;
      }

      id = R.id.icTrafficSigns;
      ImageView icTrafficSigns = ViewBindings.findChildViewById(rootView, id);
      if (icTrafficSigns == null) {
        break missingId;
      }

      id = R.id.indicatorsCL;
      ConstraintLayout indicatorsCL = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsCL == null) {
        break missingId;
      }

      id = R.id.trafficSignCL;
      ConstraintLayout trafficSignCL = ViewBindings.findChildViewById(rootView, id);
      if (trafficSignCL == null) {
        break missingId;
      }

      // The cast is the last step, so a root that is not a ConstraintLayout fails here with
      // ClassCastException even after every child lookup has succeeded.
      return new HomeFragmentBinding((ConstraintLayout) rootView, drivingGuidelineCL,
          drivingQuestionsCL, fragmentContainer, guideline, midGuide, howToDoCL, icGuideline,
          icIndicators, icQuestions, icTrafficSigns, indicatorsCL, trafficSignCL);
    }
    // id still holds the id whose lookup returned null, because each assignment to id comes before
    // its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
