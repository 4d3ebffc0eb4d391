/*
 * Collects a street, city and postal code as the user types, then returns the combined address to
 * the home destination. Three text watchers keep the fields in step with the inputs. The search
 * button runs a chain of callbacks on the host GpsActivity: first the interstitial, then the
 * dialog, and only after both does returnAddress build the string and navigate. The fragment
 * therefore depends on being hosted by GpsActivity.
 */
package org.greenrobot.gpsmodule

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.location.ui.AddressFinderBinding
import gpsresources.R

class AdressFinderFragment : Fragment() {
    lateinit var binding: AddressFinderBinding
    /**
     * Fields start empty, so any input the user never edits contributes an empty part to the
     * joined address.
     */
    private var street: String = ""
    private var city: String = ""
    private var postalCode: String = ""

    private var fullAddress: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AddressFinderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener { goBack(it) }

        binding.streetInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs after every edit, so each field holds the latest full text of its input. A null
            // Editable leaves the previous value in place.
            override fun afterTextChanged(s: Editable?) { s?.let { street = it.toString() } }
        })

        binding.cityInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { s?.let { city = it.toString() } }
        })

        binding.postalCodeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { s?.let { postalCode = it.toString() } }
        })

        binding.searchButton.setOnClickListener { openLocationPicker(it) }
    }

    private fun goBack(view: View) {
        findNavController().navigateUp()
    }

    private fun openLocationPicker(view: View) {
        // The cast throws if this fragment is hosted by any activity other than GpsActivity.
        val gpsActivity = activity as GpsActivity
        // The address is only returned after the interstitial's callback and then the dialog's
        // callback have both run.
        gpsActivity.showInterstitial { requestLocation(gpsActivity) }
    }

    private fun requestLocation(gpsActivity: GpsActivity) {
        gpsActivity.showDialog { returnAddress() }
    }

    private fun returnAddress() {
        // Parts are joined with " , ", so "A", "B" and "1" give "A , B , 1", and three empty
        // fields give " ,  , ".
        fullAddress = "$street , $city , $postalCode"
        val bundle = Bundle().apply { putString("searchedAddress", fullAddress) }
        val navController = findNavController()
        // Pops nav_home itself (inclusive) and everything above it, then navigates to a fresh home
        // that receives the address under "searchedAddress". This leaves no second home entry on
        // the back stack.
        navController.popBackStack(R.id.nav_home, true)
        navController.navigate(R.id.nav_home, bundle, null, null)
    }
}
