/*
 * Plays a selected cam in a YouTube player above a list of cams, both driven by the
 * activity-shared ExploreViewModel. observeState combines load state, favorites, search query and
 * selected cam, filters the items by the query and submits them either through VideoListBuilder or
 * straight to HomeAdapter; when no cam is selected it auto-plays the first item. showVideo stores
 * the playing cam in selectedCam, which re-runs observeState and refreshes the favorite icon. A
 * search result from selectedVideo replaces the list with that single item and plays it. The view
 * must be created before any of this runs, and setupVideoList runs before the observers.
 */
package org.greenrobot.livecams.view.home

import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ads.AdRules
import app.ads.AppIdResolver
import ui.binding.HomeBinding
import app.explore.ExploreUiState
import app.explore.ExploreViewModel
import grid.VideoListBuilder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import model.VideoUiModel
import org.greenrobot.livecams.data.api.LiveCamsResponse
import livecams.App
import app.res.DrawableIds
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import util.observe

class HomeFragment : Fragment() {

    private var _binding: HomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var videoAdapter: HomeAdapter
    /**
     * Non-null only when the app id is enabled and ads are not removed; while set, lists go
     * through it and come back via updateVideoList.
     */
    private var videoListObserver: VideoListBuilder? = null
    private var geocoder: Geocoder? = null

    private val viewModel: ExploreViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = HomeBinding.inflate(inflater, container, false)
        geocoder = Geocoder(requireContext())
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cam means a recreated view sees no selection, so observeState auto-plays
        // the first item again.
        viewModel.selectedCam(null)
        // Runs before _binding is nulled, because the binding getter throws afterwards.
        binding.youtubePlayerView.release()
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the player view follow the view lifecycle rather than the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(binding.youtubePlayerView)
        // Runs before observeState so that videoAdapter is initialized before observeState can
        // submit to it.
        setupVideoList()
        setupFavoriteButton()
        observeState()
        observeSelectedVideo()
    }

    private fun updateFavoriteIcon(isFavorite: Boolean) {
        val iconRes = if (isFavorite) DrawableIds.mn_lica_ic_favorite_filled else DrawableIds.mn_lica_ic_favorite_outline
        binding.btnFavorite.setImageResource(iconRes)
    }

    fun observeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Re-runs on any change to the four flows, and collectLatest drops an unfinished run.
            // Runs are skipped while a search result is pending, since showSearchResult shows that
            // list.
            combine(
                viewModel.categoryState,
                viewModel.categoryItems,
                viewModel.searchQuery,
                viewModel.selectedCam
            ) { state, favorites, query, _ ->
                Triple(state, favorites, query)
            }.collectLatest { (state, favorites, query) ->
                if (viewModel.selectedVideo.value != null) return@collectLatest
                // Read from the flow directly; it matches the combined selectedCam value that
                // triggered this run.
                val response: LiveCamsResponse? = viewModel.selectedCam.value

                // No cam selected shows the outline icon.
                if (response == null) updateFavoriteIcon(false)
                else updateFavoriteIcon(favorites.contains(response.videoId))
                // All three are hidden first, then exactly one is shown by the state below.
                binding.progressBar.visibility = View.GONE
                binding.rvVideoList.visibility = View.GONE
                binding.tvError.visibility = View.GONE

                when (state) {
                    is ExploreUiState.Loading -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    is ExploreUiState.Success -> {
                        binding.rvVideoList.visibility = View.VISIBLE

                        // Matching ignores case, so the query "beach" keeps a title "Sunny Beach
                        // Cam" or a matching channel title.
                        val filtered = if (query.isBlank()) {
                            state.items
                        } else {
                            state.items.filter {
                                it.title.contains(query, true) ||
                                        it.channelTitle.contains(query, true)
                            }
                        }

                        val videoList = filtered.map { item ->
                            VideoListItem.Video(
                                videoUiModel = VideoUiModel(
                                    videoId = item.videoId,
                                    title = item.title,
                                    channelTitle = item.channelTitle,
                                    thumbnail = item.thumbnail
                                ),
                                isFavorite = item.videoId in favorites
                            )
                        }
                        // When the builder exists it owns submission; its output reaches the
                        // adapter through updateVideoList.
                        if (videoListObserver != null) {
                            videoListObserver?.submitVideos(videoList)
                        } else {
                            videoAdapter.submitList(videoList)
                        }
                        // Auto-plays only with no cam selected; showVideo then sets selectedCam,
                        // so the next run sees a non-null response and does not restart playback.
                        if (filtered.isNotEmpty() && response == null) {
                            val first = filtered.first()
                            showVideo(
                                VideoUiModel(
                                    videoId = first.videoId,
                                    title = first.title,
                                    channelTitle = first.channelTitle,
                                    thumbnail = first.thumbnail
                                )
                            )
                        }
                    }
                    is ExploreUiState.Error -> {
                        binding.tvError.visibility = View.VISIBLE
                        // The Error state's message is shown as is.
                        binding.tvError.text = state.message
                    }
                }
            }
        }
    }

    fun observeSelectedVideo() {
        observe(
            viewModel.selectedVideo
        ) {
            // Null values are ignored by showSearchResult.
            showSearchResult(it)
        }
    }

    private fun showVideo(videoUi: VideoUiModel) {
        // Marks this video as the current cam, passing empty strings for the third and fifth
        // fields; this re-triggers observeState and the favorite icon.
        viewModel.selectedCam(
            LiveCamsResponse(videoUi.videoId, videoUi.title, "", videoUi.channelTitle, "", videoUi.thumbnail)
        )
        binding.tvVideoTitle.text = videoUi.title
        // The callback runs once the player is ready; loadVideo starts playback at 0 seconds.
        binding.youtubePlayerView.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                youTubePlayer.loadVideo(videoUi.videoId, 0f)
            }
        })
    }

    fun setupFavoriteButton() {
        binding.btnFavorite.setOnClickListener {
            onFavoriteClicked(it)
        }
    }

    private fun onFavoriteClicked(it: View) {
        val response = viewModel.selectedCam.value
        // Does nothing while no cam is selected.
        if (response != null) viewModel.toggleFavorite(response)
    }

    private fun setupVideoList() {
        videoAdapter = HomeAdapter(
            onClicked = {
                selectVideo(it)
            },
            onFavoriteClicked = {
                previewVideoFor(it)
            }
        )

        binding.rvVideoList.adapter = videoAdapter

        // Returning here leaves videoListObserver null, so observeState submits straight to the
        // adapter.
        if (!AppIdResolver.isEnabled(requireActivity(), App.get().appId)) return
        if (AdRules.isAdsRemoved().not()) {
            videoListObserver = VideoListBuilder(binding.rvVideoList) {
                updateVideoList(it)
            }
            viewLifecycleOwner.lifecycle.addObserver(videoListObserver!!)
        }
    }

    private fun selectVideo(videoItem: VideoUiModel) {
        showVideo(videoItem)
    }

    /**
     * The adapter's favorite callback toggles that video's favorite state through previewVideo.
     */
    private fun previewVideoFor(videoItem: VideoUiModel) {
        previewVideo(videoItem)
    }

    private fun updateVideoList(updatedList: List<VideoListItem>) {
        videoAdapter.submitList(updatedList)
    }

    private fun showSearchResult(videoItem: VideoUiModel?) {
        if (videoItem != null) {
            // The favorite flag comes from the current favorites value at the time of the search
            // result.
            val isFavorite =
                viewModel.categoryItems.value.contains(videoItem.videoId)
            val list: List<VideoListItem> =
                listOf(VideoListItem.Video(videoItem, isFavorite))
            // Dropping the builder makes later observeState runs submit directly to the adapter
            // until the view is recreated.
            videoListObserver = null
            videoAdapter.submitList(list)
            // observeState skips its runs while selectedVideo is non-null, so the single-item list
            // and the new cam are set before clearSelectedVideo lets those runs resume.
            showVideo(videoItem)
            viewModel.clearSelectedVideo()
        }
    }

    fun previewVideo(videoItem: VideoUiModel) {
        // Builds a response from the model with empty third and fifth fields, as showVideo does.
        viewModel.toggleFavorite(
            LiveCamsResponse(videoItem.videoId, videoItem.title, "", videoItem.channelTitle, "", videoItem.thumbnail)
        )
    }
}
