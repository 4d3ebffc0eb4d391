/*
 * A list adapter that diffs AverageUnit values by equality and binds each one to a row whose tap
 * calls onUnitClicked.
 */
package app.ui.unit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemFuelUnitBinding
import extensions.setOnClick
import fuel.AverageUnit

/** Rows of the average-consumption unit pop-up (item_fuel_unit); a tap hands the unit on. */
class UnitListAdapter(
    private val onUnitClicked: (AverageUnit) -> Unit,
) : ListAdapter<AverageUnit, UnitListAdapter.UnitViewHolder>(object : DiffUtil.ItemCallback<AverageUnit>() {
    /**
     * Both checks use ==, so an item that changes counts as one removal and one insertion, not as
     * an update.
     */
    override fun areItemsTheSame(oldItem: AverageUnit, newItem: AverageUnit) = oldItem == newItem
    override fun areContentsTheSame(oldItem: AverageUnit, newItem: AverageUnit) = oldItem == newItem
}) {
    class UnitViewHolder(val binding: ItemFuelUnitBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        UnitViewHolder(ItemFuelUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: UnitViewHolder, position: Int) {
        val unit = getItem(position)
        /**
         * labelRes is a string resource id, set through the resource overload of setText.
         */
        holder.binding.unitNameText.setText(unit.labelRes)
        /**
         * The listener is set on every bind, so a recycled row hands on the unit it shows now.
         */
        holder.binding.unitLayout.setOnClick { onUnitClicked(unit) }
    }
}
