/*
 * Shows lessons as cards with a localized title and a guide image, passing the tapped Lesson to
 * onItemClick. LessonCatalog builds each image URL from the lesson id. Glide loads the image with
 * a listener that logs failures. DiffUtil matches submitted lists by lesson equality, then by id.
 */
package app.ui.lists

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import app.databinding2.ItemCardBinding
import app.driving.Lesson
import app.driving.LessonCatalog
import driving.animateView

class TopicAdapter(
    private val onItemClick: ((Lesson) -> Unit)?
) : ListAdapter<Lesson, TopicAdapter.TopicViewHolder>(TopicDiffCallback.DIFF_CALLBACK) {

    inner class TopicViewHolder(
        private val binding: ItemCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A null onItemClick makes taps do nothing.
         */
        private fun onItemClicked(lesson: Lesson) {
            onItemClick?.invoke(lesson)
        }

        fun bind(item: Lesson) {
            binding.title.text = binding.root.context.getString(item.titleRes)

            // With the first argument fixed, the URL depends only on the lesson id, so equal ids
            // load the same image.
            val screen = LessonCatalog.getGuideImageUrl(3, item.id)
            Glide.with(binding.image)
                .load(screen)
                .placeholder(R.drawable.mn_di_bg_questions_top)
                .error(R.drawable.mn_di_bg_questions_top)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Logs under the tag HowToDoAdapter along with the exception, which is
                        // nullable here.
                        Log.e("HowToDoAdapter", "Glide load failed for url=" + screen, e)
                        // Returning false lets Glide go on to show the error drawable in the
                        // target.
                        return false
                    }

                    override fun onResourceReady(

                        resource: Drawable,

                        model: Any,

                        target: com.bumptech.glide.request.target.Target<Drawable>,

                        dataSource: DataSource,

                        isFirstResource: Boolean

                    ): Boolean {



                        // Returning false leaves Glide to place the drawable into the ImageView
                        // itself; true would mean the listener had handled it.
                        return false

                    }
                })
                .into(binding.image)

            animateView(binding.root)
            // The listener is set on each bind, so a recycled card reports the lesson it now
            // shows.
            binding.root.setOnClickListener { onItemClicked(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        val binding = ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TopicViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private class TopicDiffCallback : DiffUtil.ItemCallback<Lesson>() {
        override fun areItemsTheSame(oldItem: Lesson, newItem: Lesson): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: Lesson, newItem: Lesson): Boolean =
            oldItem.id == newItem.id

        companion object {
            val DIFF_CALLBACK = TopicDiffCallback()
        }
    }
}
