/*
 * Lists quizzes as numbered cards with an image and reports the tapped row's position to
 * onItemClick. Numbers and image URLs live in two lists that updateQuizzes replaces together
 * before a full redraw. The row count comes from the numbers alone, and images are picked by
 * cycling through the URL list.
 */
package app.ui.lists

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.bumptech.glide.Glide
import app.databinding2.QuizNumberItemBinding
import driving.animateView

class QuizNumberAdapter(
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<QuizNumberAdapter.QuizNumberViewHolder>() {

    private val quizNumbers = mutableListOf<Int>()
    private val quizImageUrls = mutableListOf<String>()

    class QuizNumberViewHolder(
        private val binding: QuizNumberItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val titleView: TextView = binding.titleTv
        val imageView: ImageView = binding.quizImageIv
    }

    fun updateQuizzes(quizNumberList: List<Int>, quizImageList: List<String>) {
        quizNumbers.clear()
        quizImageUrls.clear()
        quizNumbers.addAll(quizNumberList)
        quizImageUrls.addAll(quizImageList)
        // Every row is redrawn, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    private fun onItemClicked(position: Int) {
        onItemClick(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizNumberViewHolder {
        val binding = QuizNumberItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuizNumberViewHolder(binding)
    }

    override fun onBindViewHolder(holder: QuizNumberViewHolder, position: Int) {
        val number = quizNumbers[position]
        holder.titleView.text = holder.itemView.context.getString(R.string.quiz_number_format, number)
        animateView(holder.itemView)
        holder.itemView.setOnClickListener {
            // position is captured at bind time. After updateQuizzes every row is rebound, so it
            // matches the list again.
            onItemClicked(position)
        }

        // Images repeat every ten quizzes
        val imgIndex = position % 10
        // The URL list must cover each index in use. For example, position 23 gives index 3, and
        // more than ten quizzes need at least ten URLs.
        val imageUrl = quizImageUrls[imgIndex]
        Glide.with(holder.itemView.context)
            .load(imageUrl)
            .placeholder(R.drawable.mn_di_bg_questions_top)
            .error(R.drawable.mn_di_bg_questions_top)
            .into(holder.imageView)
    }

    override fun getItemCount(): Int = quizNumbers.size
}
