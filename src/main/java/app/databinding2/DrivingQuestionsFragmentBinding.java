/*
 * Gives typed access to the mn_di_fragment_driving_questions layout: a flag image, a RecyclerView
 * of quizzes and a language selector row, all under a ConstraintLayout root. inflate only creates
 * and optionally attaches the tree; bind does every lookup and either returns a complete binding
 * or throws.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import resources.R;

public final class DrivingQuestionsFragmentBinding {
  public final ConstraintLayout rootView;

  /**
   * Fetched from R.id.countryFlagIv, while quizzes comes from R.id.quizzesRv.
   */
  public final ImageView countryFlag;

  public final RecyclerView quizzes;

  public final LinearLayout selectLanguage;

  public DrivingQuestionsFragmentBinding(ConstraintLayout rootView, ImageView countryFlag,
      RecyclerView quizzes, LinearLayout selectLanguage) {
    this.rootView = rootView;
    this.countryFlag = countryFlag;
    this.quizzes = quizzes;
    this.selectLanguage = selectLanguage;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DrivingQuestionsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root's layout width and height be
    // resolved against the parent's type; with a null parent those attributes are dropped.
    View root = inflater.inflate(R.layout.mn_di_fragment_driving_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DrivingQuestionsFragmentBinding bind(View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.countryFlagIv;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.quizzesRv;
      RecyclerView quizzes = ViewBindings.findChildViewById(rootView, id);
      if (quizzes == null) {
        break missingId;
      }

      // TrafficSignsFragmentBinding also binds R.id.selectLanguageLL, so both layouts must give the
      // selector this id.
      id = R.id.selectLanguageLL;
      LinearLayout selectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguage == null) {
        break missingId;
      }

      return new DrivingQuestionsFragmentBinding((ConstraintLayout) rootView, countryFlag, quizzes,
          selectLanguage);
    }
    // getResourceName turns the failing int id into its full name of the form package:id/entry, so
    // the message shows an entry such as quizzesRv instead of a number. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
