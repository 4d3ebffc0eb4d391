/*
 * Shows one lesson, chosen by a group id and an item id taken from the fragment arguments.
 * onCreate looks up the Lesson in LessonCatalog. onViewCreated sets up an optional looping video
 * from the lesson's first Video content, then fills a container with title and caption views built
 * from its Step contents. onResume publishes the lesson title to a view model shared with the
 * activity. Playback pauses in onPause and stops in onDestroyView.
 */
package org.greenrobot.drivinginstructor.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.databinding2.HowToDoDetailFragmentBinding
import app.driving.LabelViewFactory
import app.driving.Lesson
import app.driving.LessonCatalog
import driving.LessonContent
import instructor.StringsViewModel

class HowToDoDetailFragment : Fragment() {

    private var _binding: HowToDoDetailFragmentBinding? = null

    val binding get() = _binding!!

    /**
     * Scoped to the activity, so the title set here reaches the activity and any other fragment
     * that uses the same view model.
     */
    private val viewModel: StringsViewModel by activityViewModels()

    private var item: Lesson? = null
    /**
     * These defaults apply when no arguments are given: group 3 and item -1. Item -1 skips the
     * lookup below.
     */
    private var groupId: Int = HOW_TO_DO_GROUP_ID
    private var itemId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            groupId = args.getInt(ARG_GROUP_ID, HOW_TO_DO_GROUP_ID)
            itemId = args.getInt(ARG_ITEM_ID, -1)
        }
        // When no item id was passed, item stays null. The video is then hidden, the container
        // stays empty and no title is set.
        if (itemId >= 0) {
            item = LessonCatalog.findLesson(groupId, itemId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = HowToDoDetailFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Playback has to be stopped before _binding is cleared, because reading binding after
        // that would throw.
        binding.video.stopPlayback()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupVideo()
        populateContent()
    }

    override fun onPause() {
        super.onPause()
        if (binding.video.isPlaying) binding.video.pause()
    }

    override fun onResume() {
        super.onResume()
        item?.let {
            // Runs on every resume, so the title comes back when the user returns to this screen.
            viewModel.setTitle(getString(it.titleRes))
        }
    }

    fun populateContent() {
        val container = binding.contentContainer
        // Clearing the container first keeps repeated calls from adding the same views twice.
        container.removeAllViews()

        // Keeps only Step contents and ignores every other kind. A null item or null contents
        // gives an empty list.
        val steps = item?.contents?.filterIsInstance<LessonContent.Step>().orEmpty()

        if (steps.isNotEmpty()) {
            steps.forEach { content ->
                val step = content.step
                // A titled step adds the title view and then one caption view per caption id, in
                // order. For example, title T with captions [a, b] produces the views T, a, b. A
                // step whose titleRes is NO_ID shows only its first caption id.
                if (step.titleRes != View.NO_ID) {
                    container.addView(LabelViewFactory.createTitleView(requireContext(), step.titleRes))
                    step.captionResIds.forEach { captionRes ->
                        container.addView(LabelViewFactory.createCaptionView(requireContext(), captionRes))
                    }
                } else {
                    container.addView(LabelViewFactory.createCaptionView(requireContext(), step.captionResIds[0]))
                }
            }
        }
    }

    fun setupVideo() {
        val video = binding.video
        // Only the first Video content is used. Any later Video entries are ignored.
        val videoUrl = item?.contents
            ?.filterIsInstance<LessonContent.Video>()
            ?.firstOrNull()
            ?.url

        // A null, empty or whitespace-only url hides the video view.
        if (videoUrl.isNullOrBlank()) {
            video.isVisible = false
        } else {
            video.setVideoURI(Uri.parse(videoUrl))
            // Playback starts only after the media is prepared, and it is set to loop.
            video.setOnPreparedListener {
                it.isLooping = true
                binding.video.start()
            }
            // Returning true tells VideoView the error was handled here, so the view is just
            // hidden.
            video.setOnErrorListener { _, _, _ ->
                binding.video.isVisible = false
                true
            }
        }
    }

    companion object {
        private const val HOW_TO_DO_GROUP_ID = 3
        /**
         * These keys must match the literal strings HowToDoFragment puts into the bundle, or the
         * ids fall back to their defaults.
         */
        private const val ARG_GROUP_ID = "arg_group_id"
        private const val ARG_ITEM_ID = "arg_item_id"
    }
}
