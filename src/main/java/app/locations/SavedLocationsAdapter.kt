/*
 * Shows saved locations in a RecyclerView, binding each item's name, coordinates and address into
 * an inflated row. Taps on the delete icon or the row pass the row's position to the matching
 * ClickCallback, and the caller resolves it to a SavedLocation. setItems swaps the list and makes
 * every row bind again.
 */
package app.locations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.ClickCallback
import app.location.ui.SavedLocationItemBinding
import org.greenrobot.gpsmodule.room.SavedLocation

class SavedLocationsAdapter(
    savedLocations: List<SavedLocation>,
    private val onDeleteListener: ClickCallback,
    private val onClickListener: ClickCallback
) : RecyclerView.Adapter<SavedLocationsAdapter.ViewHolder>() {
    /**
     * Stored as given, without a copy, and read again on each bind.
     */
    private var items: List<SavedLocation> = savedLocations

    private fun deleteItem(i: Int, v: View) {
        onDeleteListener.invoke(i)
    }

    private fun openItem(i: Int, v: View) {
        onClickListener.invoke(i)
    }

    class ViewHolder(val binding: SavedLocationItemBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false for attachToRoot leaves adding the row to the parent to the RecyclerView.
        val binding = SavedLocationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun setItems(modelList: List<SavedLocation>) {
        items = modelList;
        // Every row rebinds, so listeners capture positions in the new list.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(holder, position)
    }

    private fun bindItem(holder: ViewHolder, i: Int) {
        val model = items[i]
        // Displays e.g. latitude 48.1 and longitude 11.5 as "48.1 , 11.5".
        val gps = "${model.gpsLatitude} , ${model.gpsLongitude}"

        holder.binding.addressNameView.text = model.addressName
        holder.binding.gpsCoordinatesView.text = gps
        holder.binding.addressView.text = model.addressDetail

        // Listeners are set on every bind so that a recycled row reports its current position, not
        // the one it held before.
        holder.binding.deleteIcon.setOnClickListener {
            this.deleteItem(i, it)
        }
        holder.binding.itemRoot.setOnClickListener {
            this.openItem(i, it)
        }
    }
}
