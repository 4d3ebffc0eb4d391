/*
 * Shows a list of videos and ad slots, picking a holder type for each item. DiffCallback matches
 * videos by videoId and treats ad slots as matching one another. When only the favourite flag
 * changes, DiffCallback sends that Boolean as a payload, and the payload-aware onBindViewHolder
 * just retints the icon instead of rebinding the whole row. Click handlers map the holder's
 * current adapter position back to its item before calling the callbacks. Ad holders ask the app's
 * ad pool when bound and pass through unbindAd when recycled.
 */
package org.greenrobot.livecams.view.home

import android.app.Activity
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.res.R.layout as LayoutIds
import app.callbacks.ClickCallback
import livecams.App
import app.res.R.color as ColorIds
import app.res.ViewIds
import extensions.setOnClick
import com.bumptech.glide.Glide
import org.greenrobot.livecams.view.home.VideoListItem.EmptyItem
import org.greenrobot.livecams.view.home.VideoListItem.Video
import ui.binding.CameraItemBinding

class HomeAdapter(
    private val onClicked: ClickCallback,
    private val onFavoriteClicked: ClickCallback,
) : ListAdapter<VideoListItem, ViewHolder>(DiffCallback()) {

    /**
     * These type numbers must match the cases in onCreateViewHolder and the casts in the
     * two-argument onBindViewHolder.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is Video -> 0
        is EmptyItem -> 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // A Boolean payload carries only a changed favourite state
        if (payloads.isNotEmpty() && holder is CameraViewHolder && payloads[0] is Boolean) {
            // Only the first payload is checked, so a Boolean there decides the partial update for
            // this bind.
            holder.updateFavorite(payloads[0] as Boolean)
        } else {
            // The base implementation forwards to the two-argument onBindViewHolder, which does a
            // full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // An unknown view type falls back to a camera row.
        return when (viewType) {
            0 -> CameraViewHolder(
                CameraItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            1 -> AdViewHolder(
                LayoutInflater.from(parent.context).inflate(LayoutIds.qw_cmn_item_ad, parent, false)
            )

            else -> CameraViewHolder(
                CameraItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        // The ad holder is cleared before the base class handles recycling.
        if (holder is AdViewHolder) holder.unbindAd()
        super.onViewRecycled(holder)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The casts hold because getItemViewType gives each item kind the holder type created for
        // it.
        when (val item = getItem(position)) {
            is Video -> (holder as CameraViewHolder).bind(item)
            is EmptyItem -> (holder as AdViewHolder).bindAd()
        }
    }

    inner class CameraViewHolder(val binding: CameraItemBinding) :
        ViewHolder(binding.root) {

        init {
            binding.ivFavorite.setOnClick(::onFavoriteClick)
            binding.root.setOnClick(::onItemClick)
        }

        private fun onFavoriteClick(view: View) {
            // The position is NO_POSITION while the item is being removed or its layout is still
            // pending, so clicks in that window are dropped. Items that are not videos are ignored
            // too.
            bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                ?.let { getItem(it) }
                ?.let { item ->
                    if (item is Video) {
                        onFavoriteClicked(item.videoUiModel)
                    }
                }
        }

        private fun onItemClick(view: View) {
            bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                ?.let { getItem(it) }
                ?.let { item ->
                    if (item is Video) {
                        onClicked(item.videoUiModel)
                    }
                }
        }

        fun bind(item: Video) {
            binding.tvTitle.text = item.videoUiModel.title
            binding.tvSubtitle.text = item.videoUiModel.channelTitle
            Glide.with(binding.root)
                .load(item.videoUiModel.thumbnail)
                .into(binding.ivThumbnail)
            // The favourite tint is applied through the same method the payload path uses, so both
            // kinds of bind give the same result.
            updateFavorite(item.isFavorite)
        }

        /**
         * Picks the enabled or disabled favourite colour and sets it as the icon's tint, leaving
         * the drawable itself unchanged.
         */
        fun updateFavorite(isFavorite: Boolean) {
            ImageViewCompat.setImageTintList(
                binding.ivFavorite,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        binding.root.context,
                        if (isFavorite) ColorIds.mn_lica_favorite_enabled
                        else ColorIds.mn_lica_favorite_disabled
                    )
                )
            )
        }
    }

    class AdViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * requireViewById throws if the inflated ad layout lacks this id.
         */
        val adContainer: LinearLayout = itemView.requireViewById(ViewIds.adContainer)

        fun bindAd() {
            unbindAd()

            val pool = App.get().adPool
            // The holder's context must be an Activity, or this cast throws.
            val activity = itemView.context as Activity

            pool.obtain(activity)
        }

        fun unbindAd() {
        }
    }

    companion object

    class DiffCallback : DiffUtil.ItemCallback<VideoListItem>() {
        /**
         * Two videos with the same videoId count as one item even if their titles differ. Two
         * EmptyItems always match, and a video never matches an ad slot.
         */
        override fun areItemsTheSame(oldItem: VideoListItem, newItem: VideoListItem) =
            if (oldItem is Video && newItem is Video) oldItem.videoUiModel.videoId == newItem.videoUiModel.videoId else (oldItem is EmptyItem && newItem is EmptyItem)

        override fun areContentsTheSame(oldItem: VideoListItem, newItem: VideoListItem) =
            oldItem == newItem

        override fun getChangePayload(oldItem: VideoListItem, newItem: VideoListItem): Any? {
            // For example, an item with the same model whose isFavorite goes from false to true
            // yields payload true. If the title also changed, this returns null and the row is
            // fully rebound.
            return if (oldItem is Video && newItem is Video && oldItem.videoUiModel == newItem.videoUiModel && oldItem.isFavorite != newItem.isFavorite) {
                newItem.isFavorite
            } else null
        }
    }
}
