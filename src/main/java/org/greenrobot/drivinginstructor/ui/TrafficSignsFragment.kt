/*
 * Shows traffic signs in a two-column grid and opens a message dialog for the sign the user taps.
 * Signs are fetched on the IO dispatcher by folder name, starting with "common". The country
 * dialog can switch to another country's folder, which clears the util cache, updates the label
 * and reloads. The view binding exists only between onCreateView and onDestroyView. onViewCreated
 * builds the adapter before the first load, because results are only handed to the adapter if it
 * already exists.
 */
package org.greenrobot.drivinginstructor.ui

import app.ui.lists.CountryAdapter
import app.ui.lists.TrafficSignAdapter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.driving.CountryRepository
import app.driving.TrafficSignsUtil
import app.databinding2.TrafficSignsFragmentBinding
import app.dialog.MessageDialogFragment
import drivingresources.R
import extensions.setOnClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.drivinginstructor.model.CountryItem
import org.greenrobot.drivinginstructor.model.TrafficSign

class TrafficSignsFragment : Fragment() {

    private var _binding: TrafficSignsFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    val binding get() = _binding!!
    private var adapter: TrafficSignAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = TrafficSignsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy; a new one is inflated if the view
        // is created again.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        loadTrafficSigns("common")
        setupLanguageButton()
    }

    private fun loadTrafficSigns(folder: String) {
        // Scoped to the view lifecycle, so a fetch still running when the view is destroyed is
        // cancelled instead of touching the released binding.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val signs = withContext(Dispatchers.IO) {
                TrafficSignsUtil.fetchSigns(folder)
            }
            // An empty result shows the toast and still goes to submitList below, which clears the
            // grid instead of leaving the previous country's signs.
            if (signs.isEmpty()) {
                Toast.makeText(requireContext(), "Failed to load traffic signs", Toast.LENGTH_SHORT).show()
            }
            // Safe call: if setupRecycler has not run, the result is dropped.
            adapter?.submitList(signs)
        }
    }

    private fun setupRecycler() {
        adapter = TrafficSignAdapter { s -> showSign(s) }
        val rv = binding.trafficSigns
        rv.layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        rv.setHasFixedSize(true)
        rv.adapter = adapter
    }

    private fun showSign(sign: TrafficSign) {
        showSignDialog(sign.title, sign.body, sign.imageUrl)
    }

    private fun setupLanguageButton() {
        binding.selectLanguage.setOnClick { showCountryDialog() }
    }

    private fun showCountryDialog() {
        val ctx = context ?: return
        val builder = AlertDialog.Builder(ctx)
        builder.setView(R.layout.mn_di_dialog_select_country)
        val dialog: AlertDialog = builder.show()
        // Gravity FILL together with the MATCH_PARENT layout and transparent background below
        // makes the dialog cover the whole window.
        dialog.window?.attributes = dialog.window?.attributes?.apply { gravity = Gravity.FILL }
        // Starts as the "common" entry, so pressing choose without tapping a country reloads the
        // common signs.
        var selectedCountry: CountryItem? = CountryItem(
            "common",
            R.string.mn_di_country_common,
            R.drawable.mn_di_ic_earth
        )
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val countries = CountryRepository.getCountries()
        // These lookups run after show() because the dialog's views exist only then; if a view is
        // missing, the null-safe calls skip wiring it.
        val countryRv = dialog.findViewById<RecyclerView>(R.id.countryRv)
        // Each tap overwrites the captured selection, so only the last tapped country is applied.
        val countryAdapter = CountryAdapter(countries) { selectedCountry = it }
        countryRv?.adapter = countryAdapter
        val close = dialog.findViewById<ImageView>(R.id.closeDialogIv)
        close?.setOnClick { dialog.dismiss() }
        val chooseBtn = dialog.findViewById<TextView>(R.id.chooseBtnTv)
        chooseBtn?.setOnClick {
            // Applied before dismissing, so the reload starts from the confirmed choice.
            applyCountry(selectedCountry)
            dialog.dismiss()
        }
    }

    private fun applyCountry(newCountry: CountryItem?) {
        // A null selection leaves the label and grid unchanged.
        if (newCountry == null) return
        // The cache is cleared before the label changes and before the reload for the new folder
        // starts.
        TrafficSignsUtil.clearCache()
        binding.countryName.text = getString(newCountry.nameRes)
        loadTrafficSigns(newCountry.countryFolderName)
    }

    fun showSignDialog(title: String, body: String?, imageUrl: String) {
        // Shown through the parent fragment manager under a fixed tag.
        MessageDialogFragment.newInstance(title, body, imageUrl).show(parentFragmentManager, "traffic_sign_dialog")
    }
}
