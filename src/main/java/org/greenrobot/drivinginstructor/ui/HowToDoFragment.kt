/*
 * Lists the lessons of group 3 in a two-column grid and opens the detail screen for the lesson the
 * user taps. It passes the group id and the lesson id in a Bundle, under the keys that
 * HowToDoDetailFragment reads. setupRecycler must run before submitItems, because the list is
 * handed to the adapter created there. A click counter decides whether navigation waits for the
 * activity's interstitial callback.
 */
package org.greenrobot.drivinginstructor.ui

import app.ui.lists.TopicAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.AnimationConfig
import app.databinding2.HowToDoFragmentBinding
import app.driving.Lesson
import app.driving.LessonCatalog
import extensions.navigateSafe
import org.greenrobot.drivinginstructor.DrivingInstructorActivity
import org.greenrobot.drivinginstructor.R

class HowToDoFragment : Fragment() {

    private var _binding: HowToDoFragmentBinding? = null
    /**
     * The adapter is created in setupRecycler. If it were still null, the safe call in submitItems
     * would quietly drop the list.
     */
    private var adapter: TopicAdapter? = null

    val binding get() = _binding!!

    /**
     * Only the binding is cleared in onDestroyView, so this counter keeps its value while the
     * fragment object lives, even when the view is recreated.
     */
    private var clickCount = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = HowToDoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        submitItems()
    }

    private fun setupRecycler() {
        adapter = TopicAdapter { item ->
            onItemClicked(item)
        }
        binding.howToDo.apply {
            layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            // The this@ label is needed because inside apply, a plain adapter would refer to the
            // RecyclerView's own property.
            adapter = this@HowToDoFragment.adapter
        }
    }

    fun onItemClicked(item: Lesson) {
        clickCount++

        val args = Bundle().apply {
            putInt("arg_group_id", HOW_TO_DO_GROUP_ID)
            putInt("arg_item_id", item.id)
        }

        // Every fifth click is routed through the activity before navigating.
        if (clickCount == 5) {
            clickCount = 0
            (activity as? DrivingInstructorActivity)?.showInterstitialWithCallback {
                navigateToDetail(args)
            }
        } else
            navigateToDetail(args)
    }

    private fun submitItems() {
        val lessonGroup = LessonCatalog.getLessons(HOW_TO_DO_GROUP_ID)
        adapter?.submitList(lessonGroup.lessons)
    }

    fun navigateToDetail(bundle: Bundle) {
        // Passes R.id.howToDoFragment as the origin together with the lesson bundle.
        this.findNavController().navigateSafe(fromId = R.id.howToDoFragment,
            toId = R.id.howToDoDetailFragment,
            args = bundle,
            navOptions = AnimationConfig.instance.getTransitionAnimations())
    }

    companion object {
        private const val HOW_TO_DO_GROUP_ID = 3
    }
}
