/*
 * Shows the entries from IndicatorCatalog in a two-column grid. Tapping an entry opens a
 * MessageDialogFragment with its title, body and image url. The binding exists only between
 * onCreateView and onDestroyView. setupRecycler creates the adapter before submitIndicators hands
 * it the list.
 */
package org.greenrobot.drivinginstructor.ui

import app.ui.lists.IndicatorAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding2.IndicatorsFragmentBinding
import app.dialog.MessageDialogFragment
import driving.IndicatorCatalog
import org.greenrobot.drivinginstructor.model.Indicator

class IndicatorsFragment : Fragment() {

    private var _binding: IndicatorsFragmentBinding? = null
    /**
     * Created in setupRecycler. If it were null, the safe call in submitIndicators would drop the
     * list.
     */
    private var adapter: IndicatorAdapter? = null

    val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = IndicatorsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        submitIndicators()
    }

    private fun setupRecycler() {
        adapter = IndicatorAdapter { item ->
            onIndicatorClicked(item)
        }
        binding.indicators.apply {
            layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            // The this@ label is needed because inside apply, a plain adapter would name the
            // RecyclerView's own property.
            adapter = this@IndicatorsFragment.adapter
        }
    }

    fun onIndicatorClicked(item: Indicator) {
        // Passes resource ids, not text. showIndicatorDialog resolves them into strings.
        showIndicatorDialog(item.titleRes, item.bodyRes, item.imageUrl)
    }

    private fun submitIndicators() {
        // Runs on every view creation, so the catalog list is submitted again each time the view
        // is rebuilt.
        adapter?.submitList(IndicatorCatalog.getIndicators())
    }

    /**
     * getString needs the fragment to be attached to a context, or it throws an
     * IllegalStateException, so this must be called while the fragment is added.
     */
    fun showIndicatorDialog(titleResId: Int, descriptionResId: Int, imageUrl: String) {
        // The dialog is shown through parentFragmentManager with the tag "indicator_dialog".
        MessageDialogFragment.newInstance(
            title = getString(titleResId),
            body = getString(descriptionResId),
            image = imageUrl
        ).show(parentFragmentManager, "indicator_dialog")
    }
}
