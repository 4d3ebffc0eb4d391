/*
 * Shows each live-cam video as a page with a YouTube player view, a title, a channel title and a
 * favorite button. Rows are diffed by video id, and the fragment starts and stops playback by
 * calling play and pause on the holders. A full bind cues the video and sets the favorite icon. A
 * bind carrying the FavoriteChanged payload only redraws the icon from the view model's
 * categoryItems value.
 */
package org.greenrobot.livecams.view.explore

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.explore.ExploreViewModel
import app.res.DrawableIds
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import org.greenrobot.livecams.data.api.LiveCamsResponse
import databinding.ExploreItemBinding
import payload.FavoriteChanged

class ExploreAdapter(
    private val fragmentLifecycle: Lifecycle,
    private val viewModel: ExploreViewModel
) : ListAdapter<LiveCamsResponse, ExploreAdapter.VideoViewHolder>(ExploreAdapter.DiffCallback()) {

    /**
     * Two entries are the same item when their videoId matches, and unchanged only when the whole
     * objects are equal. So a new title on the same id rebinds the existing row rather than
     * removing and inserting it.
     */
    class DiffCallback : DiffUtil.ItemCallback<LiveCamsResponse>() {
        override fun areContentsTheSame(oldItem: LiveCamsResponse, newItem: LiveCamsResponse) =
            sameVideo(oldItem, newItem)

        private fun sameVideo(oldItem: LiveCamsResponse, newItem: LiveCamsResponse) =
            oldItem == newItem

        override fun areItemsTheSame(oldItem: LiveCamsResponse, newItem: LiveCamsResponse) =
            sameVideoId(oldItem, newItem)

        private fun sameVideoId(oldItem: LiveCamsResponse, newItem: LiveCamsResponse) =
            oldItem.videoId == newItem.videoId
    }

    inner class VideoViewHolder(private val binding: ExploreItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Stays null until the player view reports ready. Calls made before that are kept in
         * videoId and playing and replayed in onReady.
         */
        private var player: YouTubePlayer? = null
        private var videoId: String? = null
        private var playing = false

        init {
            // Registers the player view as an observer of the lifecycle passed to the adapter, so
            // it receives that lifecycle's events.
            fragmentLifecycle.addObserver(binding.youtubePlayerView)
            binding.youtubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                // The player can become ready after bind or play has already run. The stored id is
                // then cued at 0 seconds, and playback starts if play was requested in the
                // meantime.
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    player = youTubePlayer
                    videoId?.run { youTubePlayer.cueVideo(this, 0f) }
                    if (playing) youTubePlayer.play()
                }
            })
        }

        fun bind(video: LiveCamsResponse) {
            videoId = video.videoId
            binding.title.text = video.title
            binding.channelTitle.text = video.channelTitle
            // Cues the new video at once when the player is ready; otherwise onReady cues it later
            // from videoId.
            player?.cueVideo(video.videoId, 0f)
            binding.favoriteButton.setOnClickListener { viewModel.toggleFavorite(video) }
            updateFavoriteIcon()
        }

        fun pause() {
            playing = false
            player?.pause()
        }

        fun play() {
            playing = true
            player?.play()
        }

        fun updateFavoriteIcon() {
            getItem(bindingAdapterPosition)?.videoId?.run {
                // Looks up the current item's id in the categoryItems value, showing the filled
                // icon when it is present and the outline otherwise.
                val favorite = viewModel.categoryItems.value.contains(this)
                binding.favoriteButton.setImageResource(
                    if (favorite) DrawableIds.mn_lica_ic_favorite_filled else DrawableIds.mn_lica_ic_favorite_outline
                )
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VideoViewHolder(ExploreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) = bindItem(holder, position)

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int, payloads: MutableList<Any>) =
        bindItemWithPayloads(holder, position, payloads)

    private fun bindItem(holder: VideoViewHolder, position: Int) = holder.bind(getItem(position))


    private fun bindItemWithPayloads(holder: VideoViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payloads the base class falls back to the two-argument onBindViewHolder, which
        // does a full bind. A list holding other payloads but not FavoriteChanged leaves the row
        // untouched.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        if (payloads.contains(FavoriteChanged)) {
            holder.updateFavoriteIcon()
        }
    }

}
