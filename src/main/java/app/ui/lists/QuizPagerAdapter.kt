/*
 * Backs a ViewPager2 with one question fragment per quiz item. Each fragment receives its item,
 * its zero-based page index and the total page count.
 */
package app.ui.lists

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import org.greenrobot.drivinginstructor.model.DrivingQuizItem
import app.quiz.QuizQuestionFragment

class QuizPagerAdapter(
    fragment: Fragment,
    private var quizList: List<DrivingQuizItem>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = quizList.size

    override fun createFragment(position: Int): Fragment {
        val item = quizList[position]
        return QuizQuestionFragment.newInstance(
            item,
            position,
            quizList.size
        )
    }
}
