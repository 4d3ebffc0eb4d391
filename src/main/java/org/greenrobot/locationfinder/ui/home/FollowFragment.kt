package org.greenrobot.locationfinder.ui.home

import permissions.PermissionAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.res3.LocationFinderViewModel
import app.R
import app.databinding3.FragmentFollowBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.locationfinder.LocationFinderActivity
import org.greenrobot.locationfinder.api.model.Permission
import app.permissions.PermissionsViewModel
import messaging.LocationStateFlows

class FollowFragment : Fragment(), PermissionActions.PermissionListener {

    private var _binding: FragmentFollowBinding? = null
    private val listViewModel: PermissionsViewModel by viewModels()
    private val statsViewModel: LocationFinderViewModel by activityViewModels()
    private var isFollowing = false

    companion object {
        fun newInstance(isFollowing: Boolean): FollowFragment {
            val fragment = FollowFragment()
            // This key must match the one read in onCreateView.
            fragment.arguments = bundleOf(
                "is_following" to isFollowing
            )
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentFollowBinding.inflate(inflater, container, false)
        // Must be read before refreshPermissions below; missing arguments fall back to false.
        isFollowing = arguments?.getBoolean("is_following") ?: false
        listViewModel.refreshPermissions(isFollowing)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy is not held while the fragment
        // lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle so the observer is removed with the view and never touches a
        // null binding.
        listViewModel.permissions.observe(viewLifecycleOwner) { permissions ->
            val count = permissions?.size ?: 0
            if (isFollowing) {
                statsViewModel.setRequestCount(count)
            } else {
                statsViewModel.setFollowCount(count)
            }
            if (!permissions.isNullOrEmpty()) {
                binding.recyclerView.adapter =
                    PermissionAdapter(permissions, isFollowing, ::followOnMap, ::onPermDelete)
                binding.recyclerView.visibility = View.VISIBLE
                binding.noFollowerTv.visibility = View.GONE
            } else {
                binding.recyclerView.visibility = View.GONE
                val messageRes = if (isFollowing) {
                    R.string.mn_lf_no_following
                } else {
                    R.string.mn_lf_no_follower
                }
                binding.noFollowerTv.setText(messageRes)
                binding.noFollowerTv.visibility = View.VISIBLE
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the fragment stops and restarts on start, so toasts and
            // refreshes only happen while it is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                listViewModel.errors.collectLatest { message ->
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                }
            }
        }

        listViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressLayout.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine because collectLatest suspends until its
                // flow completes, so collecting them in sequence would stall the later ones.
                launch {
                    statsViewModel.permissionActionEvents.collectLatest { message ->
                        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                    }
                }
                launch {
                    statsViewModel.permissionRemovedEvents.collectLatest { shouldRefresh ->
                        if (shouldRefresh) {
                            listViewModel.refreshPermissions(isFollowing)
                        }
                    }
                }
                launch {
                    LocationStateFlows.connectivity().collectLatest {
                        // Any connectivity emission reloads the list, whatever its value.
                        listViewModel.refreshPermissions(isFollowing)
                    }
                }
            }
        }
    }

    override fun onPermissionClick(permission: Permission) {
        statsViewModel.removePermission(permission)
    }

    private fun followOnMap(permission: Permission) {
        (activity as LocationFinderActivity)
            .showInterstitialThen {
                // Navigation runs only inside the interstitial callback.
                findNavController().navigate(
                    R.id.mapFragment,
                    bundleOf("user_id_to_follow" to permission.to)
                )
            }
    }

    private fun onPermDelete(permission: Permission) {
        PermissionActions.newInstance(permission)
            .show(childFragmentManager, "permission_delete_confirmation")
    }

    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentFollowBinding
        get() = _binding!!
}
