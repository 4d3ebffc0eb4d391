/*
 * Binds radar points to RecyclerView rows showing distance in kilometres, a reverse-geocoded
 * address and a lock overlay for points over 5 km away until markLocationFixed is called. Each
 * bind first shows a loading text and tags the row with its point and lock state, then geocodes
 * the point. Asynchronous answers are applied only while that tag still matches the row. Locked
 * rows mask the address. Clicks report the bound position through clickListener.
 */
package app.radar

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.radar2.RadarPoi
import com.norvedex.android.trafficradarapp.R.string as RadarResources
import app.ui.binding.RadarItemBinding
import java.util.Locale

class RadarAdapter(
	private var radarList: List<RadarPoi>,
	private val clickListener: (Int) -> Unit
) : RecyclerView.Adapter<RadarAdapter.RadarViewHolder>() {

	/**
	 * Once set true it stays true, and no row is locked after that.
	 */
	private var locationFixed = false

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadarViewHolder {
		val binding = RadarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return RadarViewHolder(binding)
	}

	override fun getItemCount(): Int = radarList.size

	override fun onBindViewHolder(holder: RadarViewHolder, position: Int) {
		bindRadar(holder, position)
	}

	@Suppress("UNUSED_PARAMETER")
	fun onLocationUpdate(location: Location) {
		// Currently does nothing
	}

	fun setRadarList(modelList: List<RadarPoi>) {
		radarList = modelList
		// Rebinds every visible row, which also restarts geocoding for each.
		notifyDataSetChanged()
	}

	private fun bindRadar(holder: RadarViewHolder, position: Int) {
		val poi = radarList[position]
		// distance is truncated before dividing, e.g. 5234.9 gives 5234 and then 5.234; 5000.9
		// gives exactly 5.0, which is not locked.
		val distanceKm = poi.distance.toInt() / 1000f
		val isLocked = distanceKm > 5f && !locationFixed
		val context = holder.itemView.context

		// The loading text shows until the geocoder result replaces it. The row keeps what it is
		// bound to, so a late answer for an earlier binding of the recycled row is dropped.
		holder.binding.radarAdressDetailTv.setText(RadarResources.mn_rm_loading_address)
		holder.itemView.tag = poi to isLocked

		val geocoder = Geocoder(context)
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				// Geocoder takes latitude then longitude, so y is used as latitude and x as
				// longitude; on API 33 and later the answer arrives in a callback, possibly after
				// the row was rebound.
				geocoder.getFromLocation(poi.y.toDouble(), poi.x.toDouble(), 1) { addresses ->
					onAddressesResolved(holder, poi, isLocked, addresses)
				}
			} else {
				// Older APIs return the result directly, so the address is applied at once without
				// a tag check.
				@Suppress("DEPRECATION") val list = geocoder.getFromLocation(poi.y.toDouble(), poi.x.toDouble(), 1)
				// No result gives an empty string, shown as empty text, or as the placeholder
				// string when locked.
				val locality = if (list != null && list.isNotEmpty()) list[0].getAddressLine(0).toString() else ""
				updateAddress(holder, locality, isLocked)
			}

		} catch (e: Exception) {
			Log.e("RadarMap", "Error during geocoding", e)
			// A failed lookup replaces the loading text with the error text.
			holder.binding.radarAdressDetailTv.setText(RadarResources.mn_rm_error_loading_address)
		}

		// Set distance text
		holder.binding.distanceTV.setText(String.format(Locale.getDefault(), "%.2f", distanceKm))

		// Show or hide lock overlay
		holder.binding.lockedOverlay.visibility = if (isLocked) View.VISIBLE else View.GONE

		// Handle click event
		holder.binding.root.setOnClickListener { onItemClicked(position, it) }
	}

	private fun showAddress(holder: RadarViewHolder, address: String, isLocked: Boolean) {
		if (isLocked) {
			holder.binding.radarAdressDetailTv.visibility = View.GONE
			holder.binding.lockedAddressPlaceholder.visibility = View.VISIBLE
			// Each character becomes x except spaces, keeping word lengths: "12 Main St" becomes
			// "xx xxxx xx"; an empty address falls back to the placeholder string.
			val placeholderText = address.takeIf { it.isNotEmpty() }?.map {
                if (it == ' ') " " else "x" }?.joinToString("") ?:
			    holder.itemView.context.getString(RadarResources.mn_rm_placeholder_locked_address)
			holder.binding.lockedAddressPlaceholder.setText(placeholderText)
		} else {
			holder.binding.radarAdressDetailTv.visibility = View.VISIBLE
			holder.binding.lockedAddressPlaceholder.visibility = View.GONE

			holder.binding.radarAdressDetailTv.text = address
		}
	}

	fun markLocationFixed() {
		locationFixed = true
		notifyDataSetChanged()
	}

	/**
	 * Receives the position captured at bind time, not the holder's current adapter position.
	 */
	private fun onItemClicked(position: Int, view: View) {
		clickListener.invoke(position)
	}

	private fun onAddressesResolved(holder: RadarViewHolder, poi: RadarPoi, locked: Boolean, addresses: List<Address>) {
		val locality = if (addresses.isNotEmpty()) addresses[0].getAddressLine(0).toString() else ""
		// Posts to the row's UI thread and applies the address only if the tag still equals this
		// point and lock state; because RadarPoi is a data class, a later bind of an equal point
		// also matches.
		holder.itemView.post { if (holder.itemView.tag == (poi to locked)) updateAddress(holder, locality, locked) }
	}

	private fun updateAddress(holder: RadarViewHolder, address: String, locked: Boolean) {
		showAddress(holder, address, locked)
	}

	class RadarViewHolder(val binding: RadarItemBinding) : RecyclerView.ViewHolder(binding.root)
}
