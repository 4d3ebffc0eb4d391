/*
 * Shows one quiz question with up to four answer buttons inside a QuizPlayerFragment parent.
 * newInstance packs the item, its position and the question count into arguments, and onCreate
 * reads them back. onViewCreated then calls bindQuestion, which fills in the text and image and
 * wires each button. A tap colours the answers, raises the parent's correct or wrong count and
 * moves the parent to the next question. On the first and last questions it goes through the
 * activity's interstitial before moving on.
 */
package app.quiz

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding2.QuizQuestionPagerFragmentBinding
import app.driving.resetViewState
import app.strings.R
import extensions.setOnClick
import com.bumptech.glide.Glide
import org.greenrobot.drivinginstructor.DrivingInstructorActivity
import org.greenrobot.drivinginstructor.model.DrivingQuizItem
import org.greenrobot.drivinginstructor.ui.QuizPlayerFragment
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

class QuizQuestionFragment : Fragment() {

    /**
     * Only set in onCreateView, so reading binding before then throws.
     */
    private var _binding: QuizQuestionPagerFragmentBinding? = null
    private val binding get() = _binding!!

    private var quizItem: DrivingQuizItem? = null
    private var position = 0
    private var questionSize = 0

    companion object {
        /**
         * These Bundle keys must match the ones onCreate reads.
         */
        fun newInstance(
            quizItem: DrivingQuizItem,
            position: Int,
            questionSize: Int
        ): QuizQuestionFragment {
            return QuizQuestionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("quiz_item", quizItem)
                    putInt("arg_position", position)
                    putInt("arg_question_size", questionSize)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, quizItem stays null and position and questionSize stay 0.
        arguments?.let { args ->
            quizItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("quiz_item", DrivingQuizItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable("quiz_item") as? DrivingQuizItem
            }

            position = args.getInt("arg_position")
            questionSize = args.getInt("arg_question_size")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = QuizQuestionPagerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindQuestion()
    }

    private fun bindQuestion() {
        // Throws if the parent fragment is not a QuizPlayerFragment.
        val quizPlayer = requireParentFragment() as QuizPlayerFragment

        val questionInfo = quizItem?.question?.firstOrNull()?.content
        val questionText = questionInfo?.text.orEmpty()
        val questionImageUrl = questionInfo?.imageUrl

        val answers = quizItem?.answers ?: emptyList()
        // With -1, no index matches, so every tap counts as wrong.
        val correctAnswerIndex = quizItem?.correctAnswer ?: -1

        val answerViews = listOf(
            binding.answer0,
            binding.answer1,
            binding.answer2,
            binding.answer3
        )

        val correctBackground = context?.getDrawable(R.drawable.mn_di_bg_answer_correct)
        val wrongBackground = context?.getDrawable(R.drawable.mn_di_bg_answer_wrong)

        binding.apply {
            this.questionText.text = questionText
            Glide.with(requireContext())
                .load(questionImageUrl)
                .placeholder(R.drawable.mn_di_ic_question_mark)
                .error(R.drawable.mn_di_ic_question_mark)
                .into(questionImage)
        }

        // There are always four buttons, and a missing answer leaves its button with empty text.
        for (i in 0 until 4) {
            val answerText = answers.getOrNull(i)?.content?.text.orEmpty().trim()
            answerViews[i].text = answerText
            answerViews[i].resetViewState()

            answerViews[i].setOnClick {
                if (i == correctAnswerIndex) {
                    answerViews[i].background = correctBackground
                    quizPlayer.setCorrectCount(quizPlayer.getCorrectCount() + 1)
                } else {
                    answerViews[i].background = wrongBackground
                    quizPlayer.setWrongCount(quizPlayer.getWrongCount() + 1)
                    // The range check stops an out-of-range correct index from reaching past the
                    // four views.
                    if (correctAnswerIndex in 0..3) {
                        answerViews[correctAnswerIndex].background = correctBackground
                        shake(answerViews[correctAnswerIndex])
                    }
                }

                // With questionSize 10, positions 0 and 9 show the interstitial and advance in its
                // callback. If the activity is not a DrivingInstructorActivity, the safe call
                // skips the block and goToNext is not reached.
                if (position == 0 || position == questionSize - 1) {
                    (activity as? DrivingInstructorActivity)?.showInterstitialWithCallback {
                        quizPlayer.goToNext(false)
                    }
                } else {
                    quizPlayer.goToNext(false)
                }
            }
        }
    }

    /**
     * Plays an 800 ms shake on the view, which points out the correct answer after a wrong pick.
     */
    fun shake(shakeView: View) {
        YoYo.with(Techniques.Shake)
            .duration(800)
            .playOn(shakeView)
    }
}
