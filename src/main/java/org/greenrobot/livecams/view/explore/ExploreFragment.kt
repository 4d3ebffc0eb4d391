/*
 * Hosts a ViewPager2 of live-cam videos and pauses the previous page before starting the next one.
 * The view model's categoryVideos state fills the adapter, and once a Success list is committed
 * the page at position 0 starts. Selecting a page pauses currentHolder, then plays the holder at
 * the new position. On every fifth page, that happens only inside the activity's
 * showInterstitialThen callback. Each change to categoryItems reaches the visible page as a
 * FavoriteChanged payload, so only its icon redraws.
 */
package org.greenrobot.livecams.view.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.explore.ExploreUiState
import app.explore.ExploreViewModel
import kotlinx.coroutines.launch
import util.observe
import org.greenrobot.livecams.view.LiveCamsActivity
import ui.binding.ExploreBinding
import payload.FavoriteChanged

class ExploreFragment : Fragment() {

    private val viewModel: ExploreViewModel by activityViewModels()
    private var binding: ExploreBinding? = null
    /**
     * Throws when used before onCreateView or after onDestroyView, because binding is null there.
     */
    private val requireBinding get() = binding!!
    private lateinit var exploreAdapter: ExploreAdapter
    // The holder started last, from a page selection or the first load. It is paused before any
    // newly selected page is handled.
    private var currentHolder: ExploreAdapter.VideoViewHolder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ExploreBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the references to the destroyed view and its holder.
        binding = null
        currentHolder = null
    }

    override fun onPause() {
        super.onPause()
        // Looks up the holder at the current page and pauses it; nothing happens if no holder is
        // laid out there.
        getHolderAt(requireBinding.viewPager.currentItem)?.pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPager()
        observeState()
        collectFavorites()
        viewModel.loadExploreFeed()
    }

    private fun setupPager() {
        // Passes the view's lifecycle rather than the fragment's, so player views follow the view
        // being created and destroyed.
        exploreAdapter = ExploreAdapter(viewLifecycleOwner.lifecycle, viewModel)
        requireBinding.viewPager.adapter = exploreAdapter
        requireBinding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentHolder?.pause()
                    // Every fifth page goes through the activity before playback starts.
                    if (position != 0 && position % 5 == 0) {
                        // For example, positions 5 and 10 wait for the callback, while 0 and 4
                        // play at once. The holder is looked up when the callback runs, not when
                        // the page is selected.
                        showInActivity {
                            val holder = getHolderAt(position)
                            holder?.play()
                            currentHolder = holder
                        }
                    } else {
                        val holder = getHolderAt(position)
                        holder?.play()
                        currentHolder = holder
                    }
                }
            })
    }

    /**
     * Hands cb to the activity. If the activity is null, the callback never runs and the page does
     * not start.
     */
    private fun showInActivity(cb: () -> Unit) {
        (activity as LiveCamsActivity?)?.showInterstitialThen(cb)
    }

    private fun observeState() {
        observe(viewModel.categoryVideos, ::renderState)
    }

    private fun collectFavorites() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.categoryItems.collect {
                // Only the current page is notified. The payload makes the adapter call
                // updateFavoriteIcon instead of doing a full bind.
                val currentPosition = requireBinding.viewPager.currentItem
                if (currentPosition != RecyclerView.NO_POSITION) {
                    exploreAdapter.notifyItemChanged(currentPosition, FavoriteChanged)
                }
            }
        }
    }

    private fun renderState(state: ExploreUiState) {
        requireBinding.progressBar.visibility = when (state) {
            is ExploreUiState.Loading -> View.VISIBLE
            else -> View.GONE
        }
        // Only Success replaces the list. Other states just toggle the progress bar.
        when (state) {
            is ExploreUiState.Success -> exploreAdapter.submitList(state.items) {
                // Runs after the diff is applied, so the holder at position 0 can be found if it
                // is laid out. It plays position 0 whichever page is current.
                playCurrentVideo()
            }
            else -> Unit
        }
    }

    /**
     * ViewPager2's first child is its internal RecyclerView. Returns null when no matching holder
     * is bound at that position.
     */
    private fun getHolderAt(position: Int) =
        (requireBinding.viewPager.getChildAt(0) as RecyclerView)
            .findViewHolderForAdapterPosition(position) as? ExploreAdapter.VideoViewHolder

    /**
     * Stores the holder as currentHolder before playing it, so the next page selection pauses it.
     */
    private fun playCurrentVideo() = getHolderAt(0)?.also { currentHolder = it }?.play()
}
