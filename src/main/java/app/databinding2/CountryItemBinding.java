/*
 * Holds the name text, flag image and radio button of one country row. inflate inflates the row
 * detached from the parent, adds it only when asked, and then binds. bind finds name, flag and
 * check in that order and throws a NullPointerException naming the first one absent, so a returned
 * binding always has all three fields set.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import resources.R;

/**
 * Typed handles to the views of mn_di_item_country.
 */
public final class CountryItemBinding {
  public final LinearLayout rootView;

  public final TextView name;
  public final ImageView flag;
  public final RadioButton check;

  private CountryItemBinding(LinearLayout rootView, TextView name, ImageView flag, RadioButton check) {
    this.rootView = rootView;
    this.name = name;
    this.flag = flag;
    this.check = check;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static CountryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_di_item_country, parent, false);
    // When attachToParent is true, parent must not be null; when it is false, parent only supplies
    // layout params during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CountryItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }
      id = R.id.check;
      RadioButton check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // The row root must be a LinearLayout for this cast to succeed.
      return new CountryItemBinding((LinearLayout) rootView, name, flag, check);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
