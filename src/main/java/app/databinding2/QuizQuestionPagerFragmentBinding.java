/*
 * Binds the mn_di_fragment_quiz_question_pager layout, a ScrollView root with a question TextView,
 * a ShapeableImageView and four answer TextViews. inflate builds the tree and passes it to bind.
 * bind checks the views in order, answer0 to answer3, then the image, then the question text, and
 * returns a binding only when all six exist.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import resources.R;

public final class QuizQuestionPagerFragmentBinding {
  public final ScrollView rootView;

  /**
   * answer0 to answer3 are separate fields, one for each of the ids R.id.answer0 to R.id.answer3.
   * The layout must provide all four ids, and another answer would need a new field and a new
   * lookup.
   */
  public final TextView answer0;

  public final TextView answer1;

  public final TextView answer2;

  public final TextView answer3;

  /**
   * Typed ShapeableImageView, so the view under R.id.questionImage must be that Material class or
   * a subclass of it.
   */
  public final ShapeableImageView questionImage;

  /**
   * Taken from R.id.questionTv.
   */
  public final TextView questionText;

  public QuizQuestionPagerFragmentBinding(ScrollView rootView, TextView answer0, TextView answer1,
      TextView answer2, TextView answer3, ShapeableImageView questionImage,
      TextView questionText) {
    this.rootView = rootView;
    this.answer0 = answer0;
    this.answer1 = answer1;
    this.answer2 = answer2;
    this.answer3 = answer3;
    this.questionImage = questionImage;
    this.questionText = questionText;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  public static QuizQuestionPagerFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_di_fragment_quiz_question_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QuizQuestionPagerFragmentBinding bind(View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.answer0;
      TextView answer0 = ViewBindings.findChildViewById(rootView, id);
      if (answer0 == null) {
        break missingId;
      }

      id = R.id.answer1;
      TextView answer1 = ViewBindings.findChildViewById(rootView, id);
      if (answer1 == null) {
        break missingId;
      }

      id = R.id.answer2;
      TextView answer2 = ViewBindings.findChildViewById(rootView, id);
      if (answer2 == null) {
        break missingId;
      }

      id = R.id.answer3;
      TextView answer3 = ViewBindings.findChildViewById(rootView, id);
      if (answer3 == null) {
        break missingId;
      }

      id = R.id.questionImage;
      ShapeableImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.questionTv;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // If answer2 were missing, bind would stop at that lookup and report answer2 even if
      // questionImage were missing too, since the later lookups never run.
      return new QuizQuestionPagerFragmentBinding((ScrollView) rootView, answer0, answer1, answer2,
          answer3, questionImage, questionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
