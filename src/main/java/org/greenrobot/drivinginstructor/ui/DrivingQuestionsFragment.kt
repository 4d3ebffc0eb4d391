/*
 * Lists numbered quiz groups for the selected country and lets the user switch country through a
 * full-screen picker dialog. A choice becomes a file name of the form get_<folder>, which goes to
 * CountryViewModel.loadCountry. The observed country data is flattened, cut into groups of eight
 * and numbered for QuizNumberAdapter. Tapping a group navigates to the quiz player with the group
 * index and the current file name.
 */
package org.greenrobot.drivinginstructor.ui

import android.os.Bundle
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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.AnimationConfig
import app.country.CountryViewModel
import app.databinding2.DrivingQuestionsFragmentBinding
import app.driving.CountryRepository
import app.ui.lists.CountryAdapter
import app.ui.lists.QuizNumberAdapter
import org.greenrobot.drivinginstructor.model.CountryItem
import org.greenrobot.drivinginstructor.model.DrivingQuizItem
import instructor.StringsViewModel
import strings.R
import extensions.navigateSafe
import extensions.setOnClick

class DrivingQuestionsFragment : Fragment() {

    private var binding: DrivingQuestionsFragmentBinding? = null
    /**
     * Throws NullPointerException outside the onCreateView to onDestroyView window, for example if
     * selectCountry runs after the view is destroyed.
     */
    val b get() = binding!!

    /**
     * Both are scoped to the activity, so these instances are shared with other fragments of the
     * same activity.
     */
    val quizViewModel: CountryViewModel by activityViewModels()
    private val loadingViewModel: StringsViewModel by activityViewModels()

    private lateinit var adapter: QuizNumberAdapter
    private var questions: List<List<DrivingQuizItem>> = emptyList()

    /**
     * Current pack file name, kept in step by selectCountry and handed to the quiz player; the
     * default follows the same get_<countryFolderName> form.
     */
    private var selectedFileName: String = "get_usa"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DrivingQuestionsFragmentBinding.inflate(inflater, container, false)
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // --- Setup views and actions ---
        setupQuizList()
        loadQuestions(selectedFileName)
        setupLanguageButton()
        // Registered after setupQuizList so that the lateinit adapter exists when a value arrives;
        // LiveData delivers its latest value to a new active observer, so a pack loaded before
        // this call is still shown.
        observeQuestions()
    }

    // --- Setup quiz number RecyclerView ---
    private fun setupQuizList() {
        adapter = QuizNumberAdapter { index ->
            // Navigate to quiz player fragment
            val bundle = Bundle().apply {
                putInt("quizIndex", index)
                // Read at tap time, so it names whichever country was chosen last.
                putString("selectedFileName", selectedFileName)
            }

            findNavController().navigateSafe(
                R.id.drivingQuestionsFragment,
                R.id.quizPlayerFragment,
                bundle,
                AnimationConfig.instance.getTransitionAnimations()
            )
        }

        b.quizzes.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@DrivingQuestionsFragment.adapter
        }
    }

    // --- Setup language selection button ---
    private fun setupLanguageButton() {
        b.selectLanguage.setOnClick { v ->
            showCountryPicker()
        }
    }

    // --- Load questions from ViewModel ---
    fun loadQuestions(apiSuffix: String) {
        quizViewModel.loadCountry(apiSuffix)
    }

    // --- Observe LiveData for questions ---
    private fun observeQuestions() {
        quizViewModel.country.observe(viewLifecycleOwner) { quizPack ->
            if (!quizPack.isNullOrEmpty()) {

                // Flatten all content and listOfImg
                val allContent = quizPack.flatMap { it.content.orEmpty() }
                // Images are flattened across all packs separately from the questions, so they are
                // not split per group.
                val allImages = quizPack.flatMap { it.listOfImg.orEmpty() }

                // Split into groups of 8 questions
                questions = allContent.chunked(8)
                // Groups are numbered from 1: 20 questions give chunks of 8, 8 and 4 and the
                // numbers [1, 2, 3]. A null or empty pack leaves the current list unchanged.
                val displayNumbers = questions.indices.map { it + 1 }

                // Update adapter
                adapter.updateQuizzes(displayNumbers, allImages)
            }
        }
    }

    // --- Country selection dialog ---
    fun showCountryPicker() {
        // Does nothing when the fragment has no context, that is, when it is not attached.
        context?.let { ctx ->
            // Show loading while preparing dialog
            loadingViewModel.setLoading(true)

            val dialog = AlertDialog.Builder(ctx)
                .setView(R.layout.mn_di_dialog_select_country)
                .show()

            // The dialog is shown first because the views from setView only exist after show().
            // The window is then stretched to fill the screen with a transparent background, so
            // only the custom layout is drawn.
            val attributes = dialog.window?.attributes
            attributes?.gravity = Gravity.FILL
            dialog.window?.attributes = attributes

            // Preselected value, so choosing without touching the list reloads the USA pack; the
            // adapter callback overwrites it.
            var selectedCountry: CountryItem? = CountryItem(
                "usa",
                R.string.mn_di_country_usa,
                R.drawable.mn_di_ic_countryunitedstates
            )

            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )

            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

            // The first repository entry is left out of the picker.
            val countries = CountryRepository.getCountries().drop(1)

            val countryRv = dialog.findViewById<RecyclerView>(R.id.countryRv)
            val countryAdapter = CountryAdapter(
                items = countries,
                onSelectionChanged = { selectedCountry = it }
            )

            dialog.findViewById<TextView>(R.id.titleText)?.text =
                getString(R.string.mn_di_please_select_country_questions)

            countryRv?.adapter = countryAdapter

            dialog.findViewById<ImageView>(R.id.closeDialogIv)?.setOnClick {
                dialog.dismiss()
            }

            dialog.findViewById<TextView>(R.id.chooseBtnTv)?.setOnClick {
                selectCountry(selectedCountry)
                dialog.dismiss()
            }

            // Hide loading when dialog is ready
            loadingViewModel.setLoading(false)
        }
    }

    // --- Handle selected country ---
    fun selectCountry(newCountry: CountryItem?) {
        // A null choice is ignored. Otherwise, for example, the folder name usa gives get_usa, the
        // pack is reloaded and the flag image is updated.
        newCountry?.let { countryItem ->
            selectedFileName = "get_${countryItem.countryFolderName}"
            loadQuestions(selectedFileName)
            b.countryFlag.setImageResource(countryItem.flagRes)
        }
    }
}
