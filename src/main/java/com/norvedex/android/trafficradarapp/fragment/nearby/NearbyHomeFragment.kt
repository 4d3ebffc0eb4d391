/*
 * Shows a list of nearby places and opens a map screen for the one tapped. onCreateView inflates
 * and stores the view binding. onViewCreated then fills the list from NearbyPlaces.getAll, wires
 * item taps and the back icon, and sets up window insets. A tap puts the item in a Bundle under
 * "param_place_item" and navigates from nearbyHomeFragment to nearbyMapFragment, but only when the
 * host activity is a MainActivity.
 */
package com.norvedex.android.trafficradarapp.fragment.nearby

import app.places.ui.PlaceAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.norvedex.android.trafficradarapp.MainActivity
import com.norvedex.android.trafficradarapp.R
import data.NearbyPlaces
import app.databinding.FragmentNearbyHomeBinding
import extensions.applyInsets
import extensions.bottomInset
import extensions.enableEdgeToEdge
import extensions.navigateSafe
import extensions.setOnClick
import extensions.setPaddingBottom
import extensions.setLightNavigationBars
import extensions.setPaddingTop
import extensions.topInset
import utils.NavAnimations
import utils.dpToPx

class NearbyHomeFragment : Fragment() {
    /**
     * Set in onCreateView and read only through requireBinding, so a missing binding fails at once
     * instead of skipping work.
     */
    private var binding: FragmentNearbyHomeBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentNearbyHomeBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val places = NearbyPlaces.getAll()

        val adapter =
            PlaceAdapter { placeItem -> placeItemClicked(placeItem) }
        requireBinding().apply {
            placesRv.adapter = adapter
        }
        adapter.submitList(places)
        requireBinding().icBackIv.setOnClick { findNavController().navigateUp() }
        setupWindowInsets()
    }

    private fun placeItemClicked(placeItem: PlaceItem) {
        (activity as? MainActivity)?.runNavigation {
            val bundle =
                Bundle().apply {
                    putParcelable("param_place_item", placeItem)
                }
            findNavController().navigateSafe(
                R.id.nearbyHomeFragment,
                R.id.nearbyMapFragment,
                bundle,
                NavAnimations.defaultOptions(),
            )
        }
    }

    private fun setupWindowInsets() {
        enableEdgeToEdge(lightStatusBars = true)
        setLightNavigationBars(true)
        with(requireBinding()) {
            llNearbyToolbar.applyInsets { view, insets ->
                val sBar = insets.topInset()
                // Top padding is the top inset plus 16 dp; for example, a 24 px inset at 2x
                // density gives 24 + 32 = 56 px.
                view.setPaddingTop(sBar + requireContext().dpToPx(16))
            }
            placesRv.applyInsets { view, windowInsets ->
                val insetsBar = windowInsets.bottomInset()
                // Bottom padding is exactly the bottom inset, with no extra margin.
                view.setPaddingBottom(insetsBar)
            }
        }
    }

    /**
     * checkNotNull throws IllegalStateException when binding is null, such as before onCreateView
     * runs.
     */
    private fun requireBinding(): FragmentNearbyHomeBinding = checkNotNull(binding)
}
