/*
 * Binds the mn_di_fragment_traffic_signs layout: a ConstraintLayout root with a country name
 * TextView, a language selector LinearLayout and a RecyclerView of signs. bind looks up each of
 * them by id after inflate has created the tree.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import resources.R;

public final class TrafficSignsFragmentBinding {
  public final ConstraintLayout rootView;

  /**
   * Taken from R.id.countryNameTv; trafficSigns comes from R.id.trafficSignsRv.
   */
  public final TextView countryName;

  public final LinearLayout selectLanguage;

  public final RecyclerView trafficSigns;

  public TrafficSignsFragmentBinding(ConstraintLayout rootView, TextView countryName,
      LinearLayout selectLanguage, RecyclerView trafficSigns) {
    this.rootView = rootView;
    this.countryName = countryName;
    this.selectLanguage = selectLanguage;
    this.trafficSigns = trafficSigns;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Pass attachToParent false when something else will add the root to parent, since adding a view
   * that already has a parent throws IllegalStateException.
   */
  public static TrafficSignsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_di_fragment_traffic_signs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TrafficSignsFragmentBinding bind(View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.countryNameTv;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      // Shares R.id.selectLanguageLL with DrivingQuestionsFragmentBinding.
      id = R.id.selectLanguageLL;
      LinearLayout selectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguage == null) {
        break missingId;
      }

      id = R.id.trafficSignsRv;
      RecyclerView trafficSigns = ViewBindings.findChildViewById(rootView, id);
      if (trafficSigns == null) {
        break missingId;
      }

      return new TrafficSignsFragmentBinding((ConstraintLayout) rootView, countryName,
          selectLanguage, trafficSigns);
    }
    // Reached only by a break, since every successful path returns inside the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
