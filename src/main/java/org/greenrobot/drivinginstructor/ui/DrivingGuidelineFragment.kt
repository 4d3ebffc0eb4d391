/*
 * Shows traffic signs in a two-column vertical grid and opens an image dialog for the image URL
 * handed back by the list adapter. When the view is created, the adapter is built with a callback
 * into showLicenceImage, attached to the grid, and then filled from TrafficSignRepository. The
 * view binding is only valid between onCreateView and onDestroyView.
 */
package org.greenrobot.drivinginstructor.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding2.DrivingGuidelineFragmentBinding
import app.dialog.ImageDialogFragment
import driving.TrafficSignRepository
import app.ui.lists.HowToAdapter

class DrivingGuidelineFragment : Fragment() {
    private var binding: DrivingGuidelineFragmentBinding? = null
    /**
     * Non-null accessor over binding; it throws NullPointerException if used before onCreateView
     * or after onDestroyView.
     */
    val b get() = binding!!

    private var adapter: HowToAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DrivingGuidelineFragmentBinding.inflate(inflater, container, false)
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment, which can outlive its view, stops referencing the
        // destroyed views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        // Must run after setupRecyclerView, because adapter is null until then and the safe call
        // in populateSigns would skip the list without an error.
        populateSigns()
    }

    fun setupRecyclerView() {
        adapter = HowToAdapter { imageUrl ->
            showLicenceImage(imageUrl)
        }

        b.drivingGuideline.apply {
            layoutManager = GridLayoutManager(
                /* context = */ requireContext(),
                /* spanCount = */ 2,
                /* orientation = */ GridLayoutManager.VERTICAL,
                /* reverseLayout = */ false
            )
            setHasFixedSize(true)
            this.adapter = this@DrivingGuidelineFragment.adapter
        }
    }

    fun populateSigns() {
        val signs = TrafficSignRepository.getSigns()
        adapter?.submitList(signs)
    }

    fun showLicenceImage(imageUrl: String) {
        val dialog = ImageDialogFragment.newInstance(imageUrl)
        dialog.show(parentFragmentManager, "licence_image_dialog")
    }
}
