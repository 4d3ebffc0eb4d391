package org.greenrobot.livecams.view.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.explore.ExploreViewModel
import app.res.ViewIds
import kotlinx.coroutines.flow.combine
import model.VideoUiModel
import org.greenrobot.livecams.view.LiveCamsActivity
import org.greenrobot.livecams.view.home.HomeAdapter
import org.greenrobot.livecams.view.home.VideoListItem
import ui.binding.FavoritesBinding
import util.observe

/** The favourite videos (Room favorite_videos), filtered by the search; the heart deletes a row. */
class FavoritesFragment : Fragment() {

    private var _binding: FavoritesBinding? = null
    private val binding get() = _binding!!

    private val viewModel: ExploreViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FavoritesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = HomeAdapter(
            onClicked = ::play,
            onFavoriteClicked = { viewModel.deleteSavedVideo(it.videoId) }
        )
        binding.rvFavorites.adapter = adapter
        observe(combine(viewModel.categoriesState, viewModel.searchQuery, ::Pair)) { (favorites, query) ->
            val shown = favorites.filter {
                query.isBlank() || it.title.contains(query, true) || it.channelTitle.contains(query, true)
            }
            adapter.submitList(shown.map {
                VideoListItem.Video(VideoUiModel(it.videoId, it.title, it.channelTitle, it.thumbnailUrl), isFavorite = true)
            })
            binding.emptyStateLayout.visibility = if (shown.isEmpty()) View.VISIBLE else View.GONE
            binding.rvFavorites.visibility = if (shown.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /** Plays the video on the player tab. */
    private fun play(video: VideoUiModel) {
        viewModel.selectVideo(video)
        (activity as? LiveCamsActivity)?.navigateTo(ViewIds.navMnLicaHomeFragment)
    }
}
