package radarui

import android.location.Location
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.radar2.RadarPoi
import ui.binding2.RadarItemBinding

/** The radar list's rows (after the nearest radar, which the list screen shows on top): distance and the radar's limit. */
class RadarAdapter : RecyclerView.Adapter<RadarAdapter.RadarViewHolder>() {

    private var radars: List<RadarPoi> = emptyList()

    fun updateLocation(location: Location) {
        // The distances come with each radar update; a new fix alone changes no row.
    }

    fun updateRadars(radars: List<RadarPoi>) {
        this.radars = radars
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RadarViewHolder(RadarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = radars.size

    override fun onBindViewHolder(holder: RadarViewHolder, position: Int) {
        val radar = radars[position]
        holder.binding.distanceTV.text = radar.distance.toString()
        holder.binding.radarNumberTV.text = radar.speed.toString()
    }

    class RadarViewHolder(val binding: RadarItemBinding) : RecyclerView.ViewHolder(binding.root)
}
