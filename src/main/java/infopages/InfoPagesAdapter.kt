/*
 * Feeds a fixed page list to the dialog's ViewPager2: each page inflates a new ItemInfoPageBinding
 * and hands the InfoPage at its position to InfoPageViewHolder.bind.
 */
package infopages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemInfoPageBinding

/**
 * RecyclerView adapter powering [InfoDialogFragment]'s ViewPager2.
 */
class InfoPagesAdapter(
    private val pages: List<InfoPage>
) : RecyclerView.Adapter<InfoPageViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InfoPageViewHolder {

        val binding = ItemInfoPageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return InfoPageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InfoPageViewHolder, position: Int) {
        // ViewPager2 only passes positions from 0 to getItemCount minus 1.
        holder.bind(pages[position])
    }

    /**
     * An empty list gives zero pages.
     */
    override fun getItemCount(): Int = pages.size
}
