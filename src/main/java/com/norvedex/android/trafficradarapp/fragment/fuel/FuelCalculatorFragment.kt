package com.norvedex.android.trafficradarapp.fragment.fuel

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentFuelCalculatorBinding
import app.settings.ConsentSettings
import com.norvedex.android.trafficradarapp.MainActivity
import com.norvedex.android.trafficradarapp.R
import extensions.bottomInset
import extensions.applyInsets
import extensions.enableEdgeToEdge
import extensions.setBottomMargin
import extensions.setOnClick
import extensions.setLightNavigationBars
import extensions.setPaddingTop
import extensions.topInset
import fuel.CalculationType
import fuel.DecimalFilter
import fuel.FuelPopups
import utils.dpToPx
import viewmodel.FuelViewModel
import java.util.Locale

/**
 * Fragment for fuel cost calculator.
 * Allows users to calculate fuel cost based on distance, fuel price, and vehicle efficiency.
 */
class FuelCalculatorFragment : Fragment() {

    // Binding with type-safe access to views
    private var _binding: FragmentFuelCalculatorBinding? = null
    /**
     * Throws if read while _binding is null, so use it only after onCreateView has set it.
     */
    private val binding get() = _binding!!

    // Activity-scoped ViewModel
    private val viewModel: FuelViewModel by activityViewModels()

    // Currently selected calculation type
    var selectedCalculation = CalculationType.VOLUME
    private var calculated = false
    private var updating = false

    // ========================================
    // OBSERVERS
    // ========================================

    private fun observeViewModel() {
        // LiveData also delivers the current value when observing starts, if one is set, so each
        // observer runs recalculate once on view creation.
        viewModel.distanceUnit.observe(viewLifecycleOwner) { distanceUnit ->
            recalculate()
            binding.distanceUnitTv.text =
                distanceUnit?.let { getString(it.labelRes) }

        }
        viewModel.avgFuelUnit.observe(viewLifecycleOwner) { avgFuelUnit ->
            recalculate()
            binding.averageUnitTv.text =
                avgFuelUnit?.let { getString(it.labelRes) }

        }
        viewModel.volumeUnit.observe(viewLifecycleOwner) { volumeUnit ->
            recalculate()
            binding.volumeUnitTv.text =
                volumeUnit?.let { getString(it.labelRes) }

        }
    }

    // ========================================
    // CLICK LISTENERS
    // ========================================

    private fun setupClickListeners() {
        // Setup input fields
        setupInputFields()

        binding.icBack.setOnClick {
            findNavController().navigateUp()
        }
        binding.icInfo.setOnClick {
            FuelPopups.showInfoDialog(requireContext())
        }
        // Calculation type selection via RadioGroup
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioButton1 -> selectedCalculation = CalculationType.DISTANCE
                R.id.radioButton2 -> selectedCalculation = CalculationType.AVG_FUEL
                R.id.radioButton3 -> selectedCalculation = CalculationType.VOLUME
            }
            // Recalculate first so the newly selected field is filled from the other two before it
            // is disabled.
            recalculate()
            updateSelectedField(selectedCalculation)
        }

        //Distance Popup via clicking on distance Unit
        binding.distanceUnitSelectLl.setOnClick {
            FuelPopups.showDistancePopup(it, layoutInflater, viewModel)
        }

        //AvgFuel Popup via clicking on avg fuel Unit
        binding.avgFuelUnitSelectLl.setOnClick {
            FuelPopups.showAveragePopup(it, layoutInflater, viewModel)
        }

        //Volume Popup via clicking on volume Unit
        binding.volumeUnitSelectLl.setOnClick {
            FuelPopups.showVolumePopup(it, layoutInflater, viewModel)
        }
        // Calculate button -> "Calculate <-> clear"
        binding.calculateTv.setOnClick {

            // If validation fails, the handler returns before the toggle below, so the button
            // stays in calculate mode.
            if (!calculated) {
                if (!validateInputs()) return@onClick

                binding.calculateTv.text = getString(R.string.fuel_reset)
                binding.calculateTv.setBackgroundResource(R.drawable.bg_fuel_reset_button)

                showAdThenCalculate()

            } else {
                binding.calculateTv.text = getString(R.string.fuel_calculate)
                binding.calculateTv.setBackgroundResource(R.drawable.bg_fuel_calculate_button)
                clearInputs()
            }
            // The flag flips as soon as the button is pressed, whatever the calculation callback
            // later does.
            calculated = !calculated
        }

    }

    // ========================================
    // VALIDATION & CALCULATION
    // ========================================

    /**
     * Validates that required inputs are filled.
     */
    private fun validateInputs(): Boolean {
        // Only emptiness is checked. Text that does not parse passes here, and calculateCost then
        // leaves costTv unchanged.
        if (binding.fuelPriceEt.text.isEmpty()) {
            Toast.makeText(context, getString(R.string.fuel_please_enter_fuel_price), Toast.LENGTH_SHORT).show()
            return false
        }
        if (binding.volumeEt.text.isEmpty()) {
            Toast.makeText(context, getString(R.string.fuel_please_enter_required_fuel), Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * Clears all input fields and reset results.
     */
    private fun clearInputs() {
        // Restores the empty-result placeholder. The entered values are cleared below, and the
        // watched fields trigger recalculate as they empty.
        binding.costTv.text = "- - - - - - -"
        binding.distanceEt.text.clear()
        binding.avgFuelEt.text.clear()
        binding.volumeEt.text.clear()
        binding.fuelPriceEt.text.clear()
    }

    /**
     * Calculates fuel cost based on input values.
     * Formula: Cost = Fuel Price × Consumed Fuel
     */
    private fun calculateCost() {

        // Uses whatever volumeET holds at this point, whether typed or computed by recalculate.
        val volume = binding.volumeEt.text.toString().toDoubleOrNull()
        val price = binding.fuelPriceEt.text.toString().toDoubleOrNull()

        if (volume != null && price != null) {
            val consumedFuel = volume
            val cost = price * consumedFuel
            // The cost is display-only, so the default locale is used. For example, price 1.5 and
            // volume 40 gives "60.00", or "60,00" in locales that use a decimal comma.
            binding.costTv.text = String.format(Locale.getDefault(), "%.2f", cost)
        }
    }

    private fun setupWindowInsets() {
        (this@FuelCalculatorFragment).enableEdgeToEdge(lightStatusBars = true)
        (this@FuelCalculatorFragment).setLightNavigationBars(true)

        binding.topBarLl.applyInsets { view, windowInsets ->
            view.setPaddingTop(windowInsets.topInset() + requireContext().dpToPx(16))
        }

        binding.calculateTv.applyInsets { view, windowInsets ->
            view.setBottomMargin(windowInsets.bottomInset() + requireContext().dpToPx(4))
        }
    }


    // ========================================
    // INPUT HANDLING
    // ========================================
    /**
     * Sets up automatic recalculation when input values change.
     */
    private fun setupInputFields() {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Skips the change events caused by recalculate's own setText calls.
                if (updating) return
                recalculate()
            }
        }
        // fuelPriceET gets no watcher because the price only feeds calculateCost, not the
        // three-way relation.
        binding.distanceEt.addTextChangedListener(textWatcher)
        binding.avgFuelEt.addTextChangedListener(textWatcher)
        binding.volumeEt.addTextChangedListener(textWatcher)

        // Entry is limited to two decimals, which matches the "%.2f" used for computed values.
        DecimalFilter.setDecimalFilter(binding.distanceEt, decimalPlaces = 2)
        DecimalFilter.setDecimalFilter(binding.avgFuelEt, decimalPlaces = 2)
        DecimalFilter.setDecimalFilter(binding.volumeEt, decimalPlaces = 2)
        DecimalFilter.setDecimalFilter(binding.fuelPriceEt, decimalPlaces = 2)
    }

    /**
     * Disables the field that is calculated and enables the other two for entry.
     */
    private fun updateSelectedField(selectedCalculation: CalculationType) {
        when (selectedCalculation) {
            CalculationType.DISTANCE -> {
                // Distance will be calculated
                // Enable entry for avgFuel and Volume

                setFieldStates(
                    selectedEt = binding.distanceEt,
                    selectedEtShadow = binding.distanceEtShadow,
                    unselectedEt = binding.avgFuelEt,
                    unselectedEtShadow = binding.avgFuelEtShadow,
                    unselectedEt2 = binding.volumeEt,
                    unseletedEtShadow2 = binding.volumeEtShadow
                )
            }

            CalculationType.AVG_FUEL -> {
                // avgFuel will be calculated
                // Enable entry for  Distance and Volume

                setFieldStates(
                    selectedEt = binding.avgFuelEt,
                    selectedEtShadow = binding.avgFuelEtShadow,
                    unselectedEt = binding.distanceEt,
                    unselectedEtShadow = binding.distanceEtShadow,
                    unselectedEt2 = binding.volumeEt,
                    unseletedEtShadow2 = binding.volumeEtShadow
                )
            }

            CalculationType.VOLUME -> {
                // Volume will be calculated
                // Enable entry for Distance and Avg Fuel
                setFieldStates(
                    selectedEt = binding.volumeEt,
                    selectedEtShadow = binding.volumeEtShadow,
                    unselectedEt = binding.distanceEt,
                    unselectedEtShadow = binding.distanceEtShadow,
                    unselectedEt2 = binding.avgFuelEt,
                    unseletedEtShadow2 = binding.avgFuelEtShadow
                )

            }
        }

    }

    /**
     * Applies UI state for calculated & entry fields.
     */
    private fun setFieldStates(
        selectedEt: EditText,
        selectedEtShadow: View,
        unselectedEt: EditText,
        unselectedEtShadow: View,
        unselectedEt2: EditText,
        unseletedEtShadow2: View
    ) {
        // The computed field cannot be edited, and its shadow view is shown only on that field.
        selectedEt.isEnabled = false
        unselectedEt.isEnabled = true
        unselectedEt2.isEnabled = true

        selectedEtShadow.visibility = View.VISIBLE
        unselectedEtShadow.visibility = View.GONE
        unseletedEtShadow2.visibility = View.GONE
    }

    // ========================================
    // LIFECYCLE
    // ========================================

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment's container adds the returned root itself.
        _binding = FragmentFuelCalculatorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Watchers and listeners are attached before observers start, so the first observer-driven
        // recalculate runs with them in place.
        setupClickListeners()
        setupWindowInsets()
        checkConsent()
        observeViewModel()

    }


    /**
     * Hands the cost calculation to MainActivity, which runs it afterwards.
     */
    private fun showAdThenCalculate() {
        // A detached fragment returns here without calculating, but the button has already
        // switched to reset.
        val activity = activity ?: return

        (activity as MainActivity).showAdThen {
            calculateCost()
        }
    }

    /**
     * Recalculates the value of the currently selected field
     * based on the other two inputs.
     */
    private fun recalculate() {
        // setText on the computed field fires the shared TextWatcher; this flag makes
        // afterTextChanged return early so recalculate does not re-enter itself.
        updating = true
        when (selectedCalculation) {

            CalculationType.DISTANCE -> {
                val avgFuel =
                    binding.avgFuelEt.text.toString().toDoubleOrNull()
                val volume =
                    binding.volumeEt.text.toString().toDoubleOrNull()

                if (avgFuel != null && volume != null) {
                    val distance =
                        viewModel.calculateDistance(avgFuel, volume)

                    binding.distanceEt.setText("%.2f".format(Locale.US, distance))
                } else {
                    // Clears the computed field when either input is blank or not a number, so an
                    // old result never stays next to new inputs.
                    binding.distanceEt.setText("")
                }
            }

            CalculationType.AVG_FUEL -> {
                val distance =
                    binding.distanceEt.text.toString().toDoubleOrNull()
                val volume =
                    binding.volumeEt.text.toString().toDoubleOrNull()

                if (distance != null && volume != null) {
                    val avgFuel =
                        viewModel.calculateAvgFuel(distance, volume)

                    binding.avgFuelEt.setText("%.2f".format(Locale.US, avgFuel))
                } else {
                    binding.avgFuelEt.setText("")
                }
            }

            CalculationType.VOLUME -> {
                val distance =
                    binding.distanceEt.text.toString().toDoubleOrNull()
                val avgFuel =
                    binding.avgFuelEt.text.toString().toDoubleOrNull()

                if (distance != null && avgFuel != null) {
                    val volume =
                        viewModel.calculateVolume(distance, avgFuel)

                    binding.volumeEt.setText("%.2f".format(Locale.US, volume))
                } else {
                    binding.volumeEt.setText("")
                }
            }
        }
        updating = false
    }

    private fun checkConsent() {
        val ctx = context ?: return
        // Shows the info dialog on each view creation until consent is reported as accepted.
        if (!ConsentSettings.isConsentAccepted(ctx)) {

            FuelPopups.showInfoDialog(ctx)
            ConsentSettings.markConsentShown(ctx)
        }
    }
}
