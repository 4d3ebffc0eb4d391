/*
 * Lists the pending permission requests held in the activity-scoped LocationFinderViewModel, lets
 * the user approve or decline each one, and shows a toast for each result message. onViewCreated
 * may trigger a refresh and observes the permissions LiveData into updateList. While the view is
 * STARTED, it collects two flows: action messages that become toasts, and location state changes
 * that trigger a new refresh. The binding is valid only between onCreateView and onDestroyView.
 */
package org.greenrobot.locationfinder.ui.perm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding3.PermissionQueryBinding
import app.res3.LocationFinderViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import messaging.LocationStateFlows
import org.greenrobot.locationfinder.LocationFinderActivity
import org.greenrobot.locationfinder.api.model.Permission
import permissions.PendingRequestAdapter

class PermissionQueryFragment : Fragment() {

    private var binding : PermissionQueryBinding? = null
    private val _binding: PermissionQueryBinding get() =
        checkNotNull(binding)

    /**
     * Scoping to the activity means this fragment shares one ViewModel instance with other
     * fragments of the same activity, so approvals and refreshes act on shared state.
     */
    private val viewModel: LocationFinderViewModel by viewModels(
        ownerProducer = { requireActivity() },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    private fun updateList(permissions: List<Permission>?) {
        // A null or empty list shows the "no requests" text and hides the RecyclerView.
        if (permissions.isNullOrEmpty()) {
            _binding.noRequestTv.visibility = View.VISIBLE
            _binding.rvRequests.visibility = View.GONE
        } else {
            _binding.noRequestTv.visibility = View.GONE
            _binding.rvRequests.visibility = View.VISIBLE
            // A new adapter is built on every emission. Its callbacks are method references that
            // forward to the ViewModel.
            val adapter = PendingRequestAdapter(
                data = permissions,
                approveCb = ::onPermApproved,
                declineCb = ::onPermDeclined
            )
            _binding.rvRequests.adapter = adapter
        }
    }

    private fun onPermApproved(permission: Permission) {
        viewModel.approvePermission(permission)
    }

    private fun onPermDeclined(permission: Permission) {
        viewModel.declinePermission(permission)
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                             savedInstanceState: Bundle?): View {
        binding = PermissionQueryBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding a dead view; _binding throws from
        // here on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Refresh pending permissions when the hosting activity is the task root.
        val host = activity
        // The refresh is skipped unless the host is LocationFinderActivity and is the root of its
        // task.
        if (host is LocationFinderActivity && host.isTaskRoot) {
            viewModel.refreshPermissions()
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // updateList never reads a cleared binding.
        viewModel.permissions.observe(viewLifecycleOwner, ::updateList)

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels both child collectors when the view drops below STARTED
            // and relaunches them each time it starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.permissionActionEvents.collectLatest { message ->
                        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                    }
                }
                launch {
                    // The emitted value is ignored; any location state change triggers a refresh.
                    LocationStateFlows.locationStateChanges().collectLatest {
                        viewModel.refreshPermissions()
                    }
                }
            }
        }
    }

}
