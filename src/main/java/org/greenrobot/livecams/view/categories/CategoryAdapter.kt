/*
 * Renders category rows and ad slots in one RecyclerView list. getItemViewType maps Category to 0
 * and AdItem to 1. onCreateViewHolder builds the holder for that number, and onBindViewHolder
 * casts the holder back by item type, so these three must stay in step. Category clicks look up
 * the holder's current adapter position and pass the CategoryKey to the constructor callback.
 * Diffing matches categories by name and treats every AdItem as the same row.
 */
package org.greenrobot.livecams.view.categories

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.api.CategoryKey
import app.res.R.layout as LayoutIds
import app.R.string as StringIds
import livecams.App
import app.res.ViewIds
import databinding.ItemCategoryBinding
import extensions.setOnClick

/** RecyclerView адаптер для списка категорий. */
class CategoryAdapter(private val onCategoryClicked: (CategoryKey) -> Unit) :
    ListAdapter<CategoryListItem, RecyclerView.ViewHolder>(CategoryDiffCallback()) {

    /**
     * The when needs no else because CategoryListItem is sealed, so adding a subtype forces a new
     * branch here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CategoryListItem.Category -> 0
            is CategoryListItem.AdItem -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val categoryListItem = getItem(position)

        when (categoryListItem) {
            is CategoryListItem.Category -> {
                val viewHolder = holder as CategoryViewHolder

                viewHolder.bindCategory(categoryListItem.category)
            }

            is CategoryListItem.AdItem -> {
                val viewHolder = holder as AdViewHolder

                viewHolder.showAd()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            0 -> {
                val binding = ItemCategoryBinding.inflate(inflater, parent, false)

                CategoryViewHolder(binding)
            }

            1 -> {
                val view = inflater.inflate(LayoutIds.qw_cmn_item_ad, parent, false)

                AdViewHolder(view)
            }

            else -> throw IllegalArgumentException("Invalid view type for CategoryAdapter")
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is AdViewHolder) {
            holder.clearAd()
        }

        // Ad holders are cleared before the base recycle runs.
        super.onViewRecycled(holder)
    }

    inner class CategoryViewHolder(val binding: ItemCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClick(::onItemClick)
        }

        private fun onItemClick(v: View) {
            // Read at click time instead of captured at bind, so the position stays right after
            // inserts or moves; -1 means the holder is no longer bound to an item.
            val position = bindingAdapterPosition

            if (position != -1) {
                val categoryItem = getItem(position)

                // Guards against the position now pointing at an ad row.
                if (categoryItem is CategoryListItem.Category) {
                    onCategoryClicked(categoryItem.category)
                }
            }
        }

        fun bindCategory(category: CategoryKey) {
            val context = binding.root.context

            binding.icon.setImageResource(category.iconRes)
            binding.banner.setImageResource(category.bannerRes)
            binding.title.text = category.title
            binding.videoCount.text = context.getString(StringIds.mn_lica_video_count, category.videoCount)
        }
    }

    class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * requireViewById throws if the ad layout lacks this id.
         */
        val adContainer: LinearLayout = itemView.requireViewById(ViewIds.adContainer)

        fun showAd() {
            // A reused holder is cleared before it asks the pool again.
            clearAd()

            val adPool = App.get().adPool
            // The cast throws unless the list was inflated with an Activity context.
            val context = itemView.context as Activity

            adPool.obtain(context)
        }

        fun clearAd() {
        }
    }

    companion object {

    }

    private class CategoryDiffCallback : DiffUtil.ItemCallback<CategoryListItem>() {

        override fun areItemsTheSame(
            oldItem: CategoryListItem,
            newItem: CategoryListItem
        ): Boolean {
            // Mixed kinds are never the same item, so a category swapped for an ad is treated as a
            // remove plus an insert.
            return when {
                oldItem is CategoryListItem.Category && newItem is CategoryListItem.Category ->
                    oldItem.category.name == newItem.category.name

                // AdItem is a single object, so any two ad rows count as the same item.
                oldItem is CategoryListItem.AdItem && newItem is CategoryListItem.AdItem -> true

                else -> false
            }
        }

        override fun areContentsTheSame(
            oldItem: CategoryListItem,
            newItem: CategoryListItem
        ): Boolean {
            // Data-class equality compares the whole CategoryKey, so any changed field leads to a
            // rebind.
            return oldItem == newItem
        }
    }
}
