/*
 * Shows Indicator items as cards with a localized title and a Glide-loaded image, passing the
 * tapped Indicator to onItemClick. DiffUtil keeps rows in step with submitted lists. An item
 * counts as the same one only when it equals the new item, and its content counts as unchanged
 * when the title resource matches.
 */
package app.ui.lists

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.bumptech.glide.Glide
import app.databinding2.ItemCardBinding
import driving.animateView
import org.greenrobot.drivinginstructor.model.Indicator

class IndicatorAdapter(
    private val onItemClick: ((Indicator) -> Unit)?
) : ListAdapter<Indicator, IndicatorAdapter.IndicatorViewHolder>(IndicatorDiffCallback.DIFF_CALLBACK) {

    inner class IndicatorViewHolder(
        private val binding: ItemCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun onItemClicked(indicator: Indicator) {
            onItemClick?.invoke(indicator)
        }

        fun bind(item: Indicator) {
            // titleRes is a string resource id resolved against the row's context, so the text
            // follows the current locale.
            binding.title.text = binding.root.context.getString(item.titleRes)
            Glide.with(binding.image)
                .load(item.imageUrl)
                .placeholder(R.drawable.mn_di_bg_questions_top)
                .error(R.drawable.mn_di_bg_questions_top)
                .into(binding.image)
            animateView(binding.root)
            // The listener is set again on every bind, so the click reports the item the recycled
            // row now shows.
            binding.root.setOnClickListener { onItemClicked(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndicatorViewHolder {
        val binding = ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IndicatorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: IndicatorViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private class IndicatorDiffCallback : DiffUtil.ItemCallback<Indicator>() {
        override fun areItemsTheSame(oldItem: Indicator, newItem: Indicator): Boolean =
            oldItem == newItem

        /**
         * This runs only for pairs that areItemsTheSame already found equal, and then it compares
         * just titleRes.
         */
        override fun areContentsTheSame(oldItem: Indicator, newItem: Indicator): Boolean =
            oldItem.titleRes == newItem.titleRes

        companion object {
            val DIFF_CALLBACK = IndicatorDiffCallback()
        }
    }
}
