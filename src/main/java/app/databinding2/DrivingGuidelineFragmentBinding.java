/*
 * Wraps the mn_di_fragment_driving_guideline layout, whose ConstraintLayout root must contain a
 * RecyclerView under R.id.drivingGuidelineRV; inflate creates that tree and bind checks for the
 * list before building the binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import resources.R;

public final class DrivingGuidelineFragmentBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView drivingGuideline;

  public DrivingGuidelineFragmentBinding(ConstraintLayout rootView,
      RecyclerView drivingGuideline) {
    this.rootView = rootView;
    this.drivingGuideline = drivingGuideline;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DrivingGuidelineFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_di_fragment_driving_guideline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DrivingGuidelineFragmentBinding bind(View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.drivingGuidelineRV;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // It returns null when rootView is not a ViewGroup, which leads to the missing-view error
      // rather than a cast failure.
      RecyclerView drivingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (drivingGuideline == null) {
        break missingId;
      }

      return new DrivingGuidelineFragmentBinding((ConstraintLayout) rootView, drivingGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
