/*
 * Inflates the mn_di_fragment_how_to_do layout and checks that its ConstraintLayout root contains
 * the list before handing out a binding. inflate ends by calling bind, so both paths share the
 * same check.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import resources.R;

/**
 * Binding for the how-to-do list screen. Its single RecyclerView is looked up under R.id.howToDoRv.
 */
public final class HowToDoFragmentBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView howToDo;

  public HowToDoFragmentBinding(ConstraintLayout rootView, RecyclerView howToDo) {
    this.rootView = rootView;
    this.howToDo = howToDo;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HowToDoFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the view is then added with
    // parent.addView after inflation.
    View root = inflater.inflate(R.layout.mn_di_fragment_how_to_do, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HowToDoFragmentBinding bind(View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.howToDoRv;
      RecyclerView howToDo = ViewBindings.findChildViewById(rootView, id);
      if (howToDo == null) {
        break missingId;
      }

      // R.id.howToDoRv is also the id IndicatorsFragmentBinding looks up, so removing or renaming
      // that id resource affects both bindings.
      return new HowToDoFragmentBinding((ConstraintLayout) rootView, howToDo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
