/*
 * Lists Permission rows that show either the recipient or the sender, depending on isOutgoing. The
 * map icon is visible only for outgoing rows. Tapping the name or the map icon calls followCb, and
 * the delete icon calls deleteCb, each with the item at the holder's current position.
 */
package permissions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemPermissionBinding
import org.greenrobot.locationfinder.api.model.Permission
import extensions.setOnClick

class PermissionAdapter(
    private val data: List<Permission>,
    // true shows toUser and the map button, false shows fromUser
    val isOutgoing: Boolean,
    private val followCb: (Permission) -> Unit,
    private val deleteCb: (Permission) -> Unit,
) : RecyclerView.Adapter<PermissionAdapter.VH>() {

    /**
     * VH is an inner class so that bind can read the adapter's isOutgoing.
     */
    inner class VH(val binding: ItemPermissionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Permission) {
            // With isOutgoing true a row shows item.toUser, and otherwise item.fromUser.
            val userId = if (isOutgoing) item.toUser else item.fromUser
            binding.tvUserName.text = userId

            binding.ivViewOnMap.visibility = if (isOutgoing) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemPermissionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return VH(binding).also { holder ->
            binding.ivViewOnMap.setOnClick { followCb(data[holder.bindingAdapterPosition]) }
            binding.ivDeleteUser.setOnClick { deleteCb(data[holder.bindingAdapterPosition]) }
            // The name tap calls followCb even for incoming rows, where the map icon is hidden.
            binding.tvUserName.setOnClick { followCb(data[holder.bindingAdapterPosition]) }
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) = holder.bind(data[position])
    override fun getItemCount(): Int = data.size
}
