/*
 * Plays one quiz. It flattens every question pack from the shared country view model, takes the
 * eight-question chunk chosen by the "quizIndex" argument, and shows that chunk page by page in a
 * ViewPager2 that only code can move. A page-change callback keeps currentIndex and the progress
 * labels in step. goToNext advances from that index, and past the last page it opens a result
 * dialog built from the counters exposed by the public getters and setters. Closing the dialog
 * pops the navigation back stack, and onDestroyView detaches and dismisses any dialog still open.
 */
package org.greenrobot.drivinginstructor.ui

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.lists.QuizPagerAdapter
import app.R
import app.country.CountryViewModel
import app.databinding2.QuizPlayerFragmentBinding
import extensions.setOnClick
import androidx.navigation.Navigation
import instructor.StringsViewModel
import org.greenrobot.drivinginstructor.model.DrivingQuizItem

class QuizPlayerFragment : Fragment() {

    private val quizViewModel: CountryViewModel by activityViewModels()
    private val resultViewModel: StringsViewModel by activityViewModels()

    private var _binding: QuizPlayerFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null then.
     */
    val binding: QuizPlayerFragmentBinding
        get() = _binding!!

    private var activeDialog: AlertDialog? = null
    private var correctCount = 0
    private var wrongCount = 0
    /**
     * Zero-based; it picks the question chunk and, plus one, the screen title.
     */
    private var quizIndex = 0

    private lateinit var pagerAdapter: QuizPagerAdapter
    /**
     * Only PageChangeCallback updates this, and goToNext counts forward from it.
     */
    private var currentIndex = 0

    private var questions: List<DrivingQuizItem> = emptyList()

    private inner class PageChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentIndex = position
            updateProgress(position, questions.size)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = QuizPlayerFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dismiss listener is cleared first, so dismissing here does not call back into
        // onResultDismissed during teardown.
        activeDialog?.setOnDismissListener(null)
        activeDialog?.let { dialog ->
            if (dialog.isShowing) {
                runCatching { dialog.dismiss() }
            }
        }
        activeDialog = null
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The title is one-based: quizIndex 0 shows quiz number 1.
        resultViewModel.setTitle(getString(R.string.quiz_number_format, quizIndex + 1))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // Missing arguments or a missing key both fall back to quiz 0.
        quizIndex = arguments?.getInt("quizIndex") ?: 0
        observeViewModel()

        binding.skip.setOnClick {
            goToNext(isSkip = true)
        }
    }

    fun observeViewModel() {
        // Null or empty emissions are ignored, so until the first non-empty list pagerAdapter
        // stays uninitialised and goToNext does nothing.
        quizViewModel.country.observe(viewLifecycleOwner) { data ->
            if (!data.isNullOrEmpty()) {
                val allQuestions = mutableListOf<DrivingQuizItem>()
                data.forEach { pack -> allQuestions += pack.content.orEmpty() }

                // Each quiz is a group of 8 questions, selected by quizIndex
                val partitioned = allQuestions.chunked(8)
                // Example: 20 questions give chunks of 8, 8 and 4; quizIndex 2 gets the last four,
                // and an index of 3 or more yields an empty list.
                questions = partitioned.getOrNull(quizIndex).orEmpty()

                pagerAdapter = QuizPagerAdapter(this, questions.toMutableList())
                binding.viewPager.adapter = pagerAdapter
                // Swiping is off, so pages change only through goToNext.
                binding.viewPager.isUserInputEnabled = false

                (binding.viewPager.getChildAt(0) as? RecyclerView)?.overScrollMode =
                    RecyclerView.OVER_SCROLL_NEVER

                updateProgress(0, questions.size)
                binding.viewPager.registerOnPageChangeCallback(PageChangeCallback())
            }
        }
    }

    fun getCorrectCount(): Int = correctCount
    fun getWrongCount(): Int = wrongCount

    fun setCorrectCount(count: Int) {
        correctCount = count
    }

    fun setWrongCount(count: Int) {
        wrongCount = count
    }

    /**
     * Skip moves at once; an answer moves after 1000 ms. Past the last page the result dialog
     * opens instead. Until the observer has set pagerAdapter, this does nothing.
     */
    fun goToNext(isSkip: Boolean) {
        if (!::pagerAdapter.isInitialized) return
        val nextIndex = currentIndex + 1
        // Example: with 8 questions and currentIndex 7, nextIndex 8 is not below itemCount, so the
        // result dialog opens instead.
        if (nextIndex < pagerAdapter.itemCount) {
            if (isSkip) {
                binding.viewPager.setCurrentItem(nextIndex)
            } else {
                // The delayed step runs through scrollToPage, which reads _binding and not
                // binding, so nothing happens if the view is destroyed within that second.
                Handler(Looper.getMainLooper()).postDelayed({
                    scrollToPage(nextIndex)
                }, 1000L)
            }
        } else {
            showResultDialog()
        }
    }

    private fun scrollToPage(index: Int) {
        _binding?.viewPager?.setCurrentItem(index)
    }

    fun showResultDialog() {
        // Without an attached fragment, a view and a context, no dialog is built.
        if (!isAdded) return
        if (view == null) return
        val ctx = context ?: return

        val dialog = AlertDialog.Builder(ctx)
            .setView(R.layout.mn_di_dialog_quiz_result)
            .show()

        activeDialog = dialog
        dialog.setOnDismissListener { onResultDismissed(it) }

        dialog.setCanceledOnTouchOutside(false)
        val params: WindowManager.LayoutParams? = dialog.window?.attributes?.apply {
            gravity = Gravity.CENTER
        }
        dialog.window?.attributes = params
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // The lookups come after show(), because that call puts the custom layout into the dialog.
        val correctTv = dialog.findViewById<TextView>(R.id.correctNumberTV)
        val wrongTv = dialog.findViewById<TextView>(R.id.wrongNumberTV)
        val totalPointsTv = dialog.findViewById<TextView>(R.id.pointsTV)

        // Each correct answer is worth 100 points, and wrong answers take nothing away: 6 correct
        // shows 600.
        val totalPoints = correctCount * 100

        totalPointsTv?.text = "$totalPoints"
        correctTv?.text = "$correctCount"
        wrongTv?.text = "$wrongCount"

        val dialogCloseBtn = dialog.findViewById<ImageView>(R.id.closeIv)
        dialogCloseBtn?.setOnClick { onCloseClicked(it) }
    }

    fun updateProgress(position: Int, total: Int) {
        // position is zero-based, so page 0 is shown as question 1.
        val qNum = getString(R.string.quiz_progress_format, position + 1)
        binding.progress.text = qNum
        binding.total.text = "/$total"
    }

    private fun onResultDismissed(di: DialogInterface) {
        activeDialog = null
    }

    private fun onCloseClicked(view: View) {

        activeDialog?.dismiss()

        // The nav controller is looked up from the fragment's root view rather than the clicked
        // icon, because the icon sits in the dialog's own window.
        val navController = this@QuizPlayerFragment.view?.let { rootView -> Navigation.findNavController(rootView) }
        if (isAdded && navController != null) {
            // runCatching swallows any failure while popping the back stack.
            runCatching { navController.popBackStack() }
        }
    }
}
