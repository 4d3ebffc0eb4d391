package app.places.ui

import android.location.Location
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norvedex.android.trafficradarapp.R
import com.norvedex.android.trafficradarapp.fragment.nearby.api.Feature
import extensions.setOnClick
import app.databinding.ItemPlaceMapBinding

class NearbyFeatureAdapter(
    private val onItemClicked: (Int) -> Unit,
    private val onShareClicked: (Int) -> Unit,
) : ListAdapter<Feature, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Starts at 0, so the first row is highlighted before any click.
     */
    private var selectedPosition = 0

    private var userLocation: Location? = null

    class FeatureViewHolder(
        val binding: ItemPlaceMapBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        val diffCallback: NearbyFeatureDiffCallback = NearbyFeatureDiffCallback()
    }

    class NearbyFeatureDiffCallback : DiffUtil.ItemCallback<Feature>() {

        /**
         * Called to check whether two objects represent the same Item.
         *
         * @param oldItem The item in the old list.
         * @param newItem The item in the new list.
         * @return True if the two items are equal or false if they are different.
         */
        override fun areItemsTheSame(oldItem: Feature, newItem: Feature): Boolean =
            oldItem == newItem

        /**
         * Called to check whether two items have the same data.
         * Compares the geometry and the place name.
         *
         * @param oldItem The item in the old list.
         * @param newItem The item in the new list.
         * @return True if the contents of the items are the same or false if they are different.
         */
        override fun areContentsTheSame(oldItem: Feature, newItem: Feature): Boolean =
            oldItem.geometry == newItem.geometry && oldItem.properties.name == newItem.properties.name
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun formatDistance(distance: Float, digits: Int): String {
        // With digits 1 the pattern is "%.1f". String.format uses the default locale, so the
        // decimal separator can be a comma.
        val format = "%.${digits}f"
        return String.format(format, distance)
    }

    fun setUserLocation(location: Location) {
        this.userLocation = location
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = getItem(position)
        val binding = (holder as FeatureViewHolder).binding

        // Falls back to the street, then to empty text, so a recycled row never keeps an old name.
        val name = item.properties.name ?: item.properties.street ?: ""
        binding.placeNameText.text = name

        userLocation?.let { userLoc ->
            val place = Location("").apply {
                // Coordinates hold longitude at index 0 and latitude at index 1, so they are
                // swapped here.
                latitude = item.geometry.coordinates[1]
                longitude = item.geometry.coordinates[0]
            }
            // distanceTo returns meters. For example, 2345 m gives 2.345, which is shown as "2.3
            // km" with one digit.
            val distance = userLoc.distanceTo(place) / 1000
            val formatted = "${formatDistance(distance, 1)} km"
            binding.placeDistanceText.text = formatted
        } ?: run {
            // Cleared so a recycled row does not show a distance from an earlier item.
            binding.placeDistanceText.text = ""
        }

        // Sử dụng setOnClick cho toàn bộ item (placeItem)
        binding.contentLayout.setOnClick {
            // Stores the row's current adapter position, then rebinds every row so the old
            // highlight is removed.
            val currentPosition = holder.bindingAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                selectedPosition = currentPosition
                notifyDataSetChanged()
                onItemClicked.invoke(currentPosition)
            }
        }

        // Sử dụng setOnClick cho icon share
        binding.iconShareImage.setOnClick {
            val currentPosition = holder.bindingAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) onShareClicked.invoke(currentPosition)
        }

        // Highlight selected item background
        if (selectedPosition == position) {
            binding.contentLayout.setBackgroundResource(R.drawable.bg_item_place_selected)
        } else {
            // Reset explicitly because recycled rows may still carry the selected background.
            binding.contentLayout.setBackgroundResource(android.R.color.transparent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemPlaceMapBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeatureViewHolder(binding)
    }
}
