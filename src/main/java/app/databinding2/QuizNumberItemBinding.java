/*
 * Holds the title text and picture of one quiz number item. inflate inflates the item unattached,
 * adds it to the parent on request, and then binds; bind resolves titleTv before quizImageIv and
 * throws on the first one it cannot find.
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
 * Typed handles to the views of mn_di_item_quiz_number.
 */
public final class QuizNumberItemBinding {
  public final LinearLayout rootView;

  public final TextView titleTv;
  public final ImageView quizImageIv;

  private QuizNumberItemBinding(LinearLayout rootView, TextView titleTv, ImageView quizImageIv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.quizImageIv = quizImageIv;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static QuizNumberItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_di_item_quiz_number, parent, false);
    // parent is dereferenced here, so attachToParent true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QuizNumberItemBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view's id, so the message below names
    // exactly the first absent one.
    missingId: {
      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }
      id = R.id.quizImageIv;
      ImageView quizImageIv = ViewBindings.findChildViewById(rootView, id);
      if (quizImageIv == null) {
        break missingId;
      }

      // This cast requires a LinearLayout root.
      return new QuizNumberItemBinding((LinearLayout) rootView, titleTv, quizImageIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
