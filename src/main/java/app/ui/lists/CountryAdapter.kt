/*
 * Shows a fixed list of countries as a single-choice list, with one row checked at a time. The
 * adapter owns the selected index. A tap on a row or on its check box goes through
 * setSelectedPosition, which redraws the old and new rows and reports the new item through
 * onSelectionChanged. The callback also fires once during construction, so the caller learns the
 * starting selection before any tap.
 */
package app.ui.lists

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CountryItemBinding
import org.greenrobot.drivinginstructor.model.CountryItem

class CountryAdapter(
    private val items: List<CountryItem>,
    private val onSelectionChanged: (CountryItem?) -> Unit
) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {

    // Position of the country selected by default
    private var selectedPosition: Int = 10

    inner class CountryViewHolder(
        private val binding: CountryItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // adapterPosition is -1 while the holder is not tied to a position, and
                // setSelectedPosition ignores that value.
                onItemClicked(adapterPosition)
            }
            binding.check.setOnClickListener {
                onItemClicked(adapterPosition)
            }
        }

        fun bind(item: CountryItem, isSelected: Boolean) {
            binding.name.text = binding.root.context.getString(item.nameRes)
            binding.flag.setImageResource(item.flagRes)
            binding.check.isChecked = isSelected
        }
    }

    init {
        // تحديد الدولة الافتراضية الحالية عند التحميل الأول
        onSelectionChanged(getSelectedItem())
    }

    fun getSelectedItem(): CountryItem? {
        return if (selectedPosition in items.indices) {
            items[selectedPosition]
        } else {
            null
        }
    }

    private fun onItemClicked(position: Int) {
        setSelectedPosition(position)
    }

    fun setSelectedPosition(position: Int) {
        if (position == -1 || position == selectedPosition) return
        val previousPosition = selectedPosition
        selectedPosition = position
        if (previousPosition != -1) {
            notifyItemChanged(previousPosition)
        }
        notifyItemChanged(selectedPosition)
        onSelectionChanged(getSelectedItem())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val binding = CountryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CountryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        holder.bind(items[position], position == selectedPosition)
    }

    override fun getItemCount(): Int = items.size
}
