package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import resources.R;

/**
 * Binding for the indicators list screen: a ConstraintLayout root with one RecyclerView.
 */
public final class IndicatorsFragmentBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView indicators;

  public IndicatorsFragmentBinding(ConstraintLayout rootView, RecyclerView indicators) {
    this.rootView = rootView;
    this.indicators = indicators;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IndicatorsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_di_fragment_indicators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IndicatorsFragmentBinding bind(View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Looked up under R.id.howToDoRv, the same id HowToDoFragmentBinding uses, so the indicators
      // layout must give its list that id.
      id = R.id.howToDoRv;
      RecyclerView indicators = ViewBindings.findChildViewById(rootView, id);
      if (indicators == null) {
        break missingId;
      }

      // ClassCastException if the root is not a ConstraintLayout.
      return new IndicatorsFragmentBinding((ConstraintLayout) rootView, indicators);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
