/*
 * Shows each pending Permission as a row with the sender's name and approve and decline buttons.
 * The click listeners are attached once per holder and look up data at the holder's current
 * bindingAdapterPosition, so a recycled holder reports the item it currently shows.
 */
package permissions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemPendingRequestBinding
import org.greenrobot.locationfinder.api.model.Permission
import extensions.setOnClick

/** Adapter for incoming requests that are waiting for approval. */
class PendingRequestAdapter(
    private val data: List<Permission>,
    private val approveCb: (Permission) -> Unit,
    private val declineCb: (Permission) -> Unit,
) : RecyclerView.Adapter<PendingRequestAdapter.RequestViewHolder>() {

    class RequestViewHolder(val binding: ItemPendingRequestBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Only the name is bound here; the buttons are wired once in onCreateViewHolder.
         */
        fun bind(item: Permission) {
            binding.tvUserName.text = item.fromUser
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestViewHolder {
        val binding = ItemPendingRequestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RequestViewHolder(binding).also { holder ->
            binding.btnApprove.setOnClick { approveCb(data[holder.bindingAdapterPosition]) }
            binding.btnDecline.setOnClick { declineCb(data[holder.bindingAdapterPosition]) }
        }
    }

    override fun onBindViewHolder(holder: RequestViewHolder, position: Int) = holder.bind(data[position])
    override fun getItemCount(): Int = data.size
}
