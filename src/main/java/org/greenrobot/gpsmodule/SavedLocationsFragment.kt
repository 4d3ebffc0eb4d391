/*
 * Lists the locations held by the activity-scoped LocationViewModel and lets the user delete one
 * or open it on the home destination. onViewCreated reads the list once for the adapter and the
 * empty state. The adapter's two position callbacks lead either to deleteSavedLocation, which
 * removes the entry and its thumbnail file and refreshes the adapter, or to a navigation that
 * passes the chosen entry's fields as arguments.
 */
package org.greenrobot.gpsmodule

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.location.ui.SavedLocationsBinding
import app.locations.IdResources
import app.locations.SavedLocationsAdapter
import org.greenrobot.gpsmodule.room.LocationViewModel
import org.greenrobot.gpsmodule.room.SavedLocation
import java.io.File

class SavedLocationsFragment : Fragment() {
    private lateinit var binding: SavedLocationsBinding
    private lateinit var databaseViewModel: LocationViewModel
    private lateinit var mainActivity: GpsActivity
    private lateinit var locAdapter: SavedLocationsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a GpsActivity or the cast throws ClassCastException; scoping the view
        // model to that activity lets fragments using the same activity scope share one
        // LocationViewModel.
        mainActivity = requireContext() as GpsActivity
        databaseViewModel = ViewModelProvider(mainActivity)[LocationViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SavedLocationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val locations = databaseViewModel.getLocations()
        updateEmptyState(locations)
        binding.backIcon.setOnClickListener {
            findNavController().navigateUp()
        }

        val staggeredGridLayoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.savedLocationsRecyclerView.layoutManager = staggeredGridLayoutManager

        locAdapter = SavedLocationsAdapter(
            locations,
            { position -> deleteSavedLocation(position) },
            { position ->
                val savedLocation = databaseViewModel.getLocations()[position]
                // Popping nav_home inclusively removes the existing home entry and everything
                // above it, so the navigation below replaces it with one carrying these arguments
                // rather than stacking a second home entry.
                findNavController().popBackStack(IdResources.nav_home, true)
                findNavController().navigate(
                    IdResources.nav_home,
                    Bundle().apply {
                        putDouble("savedLocationLat", savedLocation.gpsLatitude)
                        putDouble("savedLocationLong", savedLocation.gpsLongitude)
                        putString(
                            "savedLocationAddressName",
                            savedLocation.addressName
                        )
                        putString(
                            "savedLocationAddressDetail",
                            savedLocation.addressDetail
                        )
                        putString("savedLocationPhotoUri", savedLocation.photoUri)
                        putString(
                            "searchedAddress",
                            "empty"
                        )
                    }, null, null
                )
            }
        )
        binding.savedLocationsRecyclerView.adapter = locAdapter
    }

    private fun deleteSavedLocation(position: Int) {
        val locations = databaseViewModel.getLocations()
        val location = locations[position]
        databaseViewModel.deleteLocation(location)
        // Thumbnail removal only covers URIs that have a path; File.delete reports failure by
        // returning false, while thrown exceptions are logged and do not stop the refresh below.
        location.photoUri?.let { uri ->
            try {
                Uri.parse(uri)?.path?.let { path -> File(path).delete() }
            } catch (e: Exception) {
                Log.e("GpsModule_TAG", "error deleting saved location thumbnail", e)
            }
        }
        // Reading the list again rather than removing the item by position keeps the adapter and
        // the empty view in step with the view model.
        val updatedLocations = databaseViewModel.getLocations()
        locAdapter.setItems(updatedLocations)
        updateEmptyState(updatedLocations)
    }

    private fun updateEmptyState(locations: List<SavedLocation>) {
        if (locations.isEmpty()) {
            binding.emptyLocationsView.visibility = View.VISIBLE
            binding.savedLocationsRecyclerView.visibility = View.GONE
        } else {
            binding.emptyLocationsView.visibility = View.GONE
            binding.savedLocationsRecyclerView.visibility = View.VISIBLE
        }
    }
}
