package app.places.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norvedex.android.trafficradarapp.fragment.nearby.PlaceItem
import extensions.setOnClick
import app.databinding.ItemNearbyHomeBinding

class PlaceAdapter(
    private val onItemClicked: (PlaceItem) -> Unit,
) : ListAdapter<PlaceItem, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * One shared callback instance serves every adapter. It holds no state.
         */
        val diffCallback = PlaceDiffCallback()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = getItem(position)
        val binding = (holder as PlaceViewHolder).binding
        // The icon is set on every bind because rows are recycled.
        binding.placeIconImage.setImageResource(item.homeIconRes)
        // nameRes is a string resource, resolved through the row's context.
        binding.placeNameText.text = holder.itemView.context.getString(item.nameRes)

        // Sử dụng setOnClick để set click
        binding.root.setOnClick {
            onItemClicked.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemNearbyHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaceViewHolder(binding)
    }

    class PlaceViewHolder(
        val binding: ItemNearbyHomeBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    class PlaceDiffCallback : DiffUtil.ItemCallback<PlaceItem>() {

        /**
         * Called to check whether two objects represent the same Item.
         *
         * @param oldItem The item in the old list.
         * @param newItem The item in the new list.
         * @return True if the two items are equal or false if they are different.
         */
        override fun areItemsTheSame(oldItem: PlaceItem, newItem: PlaceItem): Boolean {
            // Identity is full equality, so areContentsTheSame is only reached for items that are
            // already equal.
            return oldItem == newItem
        }

        /**
         * Called to check whether two items have the same data.
         * Compares the name and the icon resources.
         *
         * @param oldItem The item in the old list.
         * @param newItem The item in the new list.
         * @return True if the contents of the items are the same or false if they are different.
         */
        override fun areContentsTheSame(oldItem: PlaceItem, newItem: PlaceItem): Boolean {
            return oldItem.nameRes == newItem.nameRes && oldItem.homeIconRes == newItem.homeIconRes
        }
    }
}
