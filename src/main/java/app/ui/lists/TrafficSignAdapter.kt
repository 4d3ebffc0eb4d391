/*
 * Shows traffic signs as cards with a title and a Glide-loaded image, passing the tapped
 * TrafficSign to onItemClick, which may be null to ignore taps. DiffUtil treats a new sign as the
 * same row only when it equals the old one. It treats the content as unchanged when the ids match.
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
import org.greenrobot.drivinginstructor.model.TrafficSign

class TrafficSignAdapter(
    private val onItemClick: ((TrafficSign) -> Unit)?
) : ListAdapter<TrafficSign, TrafficSignAdapter.TrafficSignViewHolder>(TrafficSignDiffCallback.DIFF_CALLBACK) {

    inner class TrafficSignViewHolder(
        private val binding: ItemCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun onItemClicked(sign: TrafficSign) {
            onItemClick?.invoke(sign)
        }

        fun bind(item: TrafficSign) {
            // The title is set as plain text, not as a string resource as in the other card
            // adapters.
            binding.title.text = item.title
            // Placeholder and error share one drawable, so a failed load looks the same as a
            // pending one.
            Glide.with(binding.image)
                .load(item.imageUrl)
                .placeholder(R.drawable.mn_di_bg_questions_top)
                .error(R.drawable.mn_di_bg_questions_top)
                .into(binding.image)
            animateView(binding.root)
            // The listener is set again on each bind, so the tap reports the sign the row
            // currently holds.
            binding.root.setOnClickListener { onItemClicked(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrafficSignViewHolder {
        val binding = ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrafficSignViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TrafficSignViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private class TrafficSignDiffCallback : DiffUtil.ItemCallback<TrafficSign>() {
        override fun areItemsTheSame(oldItem: TrafficSign, newItem: TrafficSign): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: TrafficSign, newItem: TrafficSign): Boolean =
            oldItem.id == newItem.id

        companion object {
            val DIFF_CALLBACK = TrafficSignDiffCallback()
        }
    }
}
