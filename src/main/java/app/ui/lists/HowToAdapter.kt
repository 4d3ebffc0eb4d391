/*
 * Renders a list of image URLs as tappable cards. Each card loads its picture with Glide and hands
 * its URL back to onItemClick when tapped. Lists arrive through ListAdapter.submitList, and the
 * diff callback compares the strings themselves, so an unchanged URL keeps its row.
 */
package app.ui.lists

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.bumptech.glide.Glide
import app.databinding2.HowToItemBinding
import driving.animateView

class HowToAdapter(
    private val onItemClick: ((String) -> Unit)?
) : ListAdapter<String, HowToAdapter.HowToViewHolder>(HowToDiffCallback.DIFF_CALLBACK) {

    inner class HowToViewHolder(
        private val binding: HowToItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun onItemClicked(url: String) {
            // With a null callback, taps do nothing.
            onItemClick?.invoke(url)
        }

        fun bind(url: String) {
            // The same drawable serves as the placeholder while loading and as the image when
            // loading fails.
            Glide.with(binding.image)
                .load(url)
                .placeholder(R.drawable.mn_di_bg_questions_top)
                .error(R.drawable.mn_di_bg_questions_top)
                .into(binding.image)

            animateView(binding.root)
            // The listener is set on every bind, so a recycled row reports the URL it currently
            // shows.
            binding.root.setOnClickListener { onItemClicked(url) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HowToViewHolder {
        val binding = HowToItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HowToViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HowToViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private class HowToDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
            oldItem == newItem

        companion object {
            val DIFF_CALLBACK = HowToDiffCallback()
        }
    }
}
