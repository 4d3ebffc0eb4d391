/*
 * Shows the unit pickers and the info dialog of the fuel screen. Each picker inflates its layout
 * into a focusable popup and shows the unit the FuelViewModel currently holds. A choice writes the
 * new unit back to the view model and dismisses the popup, while tapping the default layout only
 * dismisses it. The average picker fills a list adapter, while the distance and volume pickers
 * offer two fixed options.
 */
package fuel

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.norvedex.android.trafficradarapp.R
import app.databinding.FuelDialogAverageUnitBinding
import app.databinding.FuelDialogDistanceUnitBinding
import app.databinding.FuelDialogVolumeUnitBinding
import extensions.setOnClick
import app.ui.unit.UnitListAdapter
import viewmodel.FuelViewModel

object FuelPopups {

    fun showAveragePopup(
        view: View,
        inflater: LayoutInflater,
        fuelViewModel: FuelViewModel
    ) {
        val binding = FuelDialogAverageUnitBinding.inflate(inflater)
        val popupWindow = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true // make it focusable
        )

        val units = AverageUnit.all()
        // Selecting a row both stores the unit and closes the popup, so one tap ends the picker.
        val adapter = UnitListAdapter { averageUnit ->
            fuelViewModel.setAverageUnit(averageUnit)
            popupWindow.dismiss()
        }
        binding.averageUnitsRecyclerView.adapter = adapter
        adapter.submitList(units)

        val currentSelection = fuelViewModel.avgFuelUnit.value
        // A null current value or label leaves the text empty.
        val selectedStr = currentSelection?.labelRes?.let { view.context.getString(it) }
        binding.selectedAverageText.text = selectedStr

        binding.defaultLayout.setOnClick { popupWindow.dismiss() }

        // Without offsets the popup opens below the anchor, unlike the other two pickers.
        popupWindow.showAsDropDown(view)
        popupWindow.setOnDismissListener {
        }
    }

    fun showDistancePopup(view: View, inflater: LayoutInflater, fuelViewModel: FuelViewModel) {
        val binding = FuelDialogDistanceUnitBinding.inflate(inflater)

        val popup = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true // make it focusable
        )



        val currentDistance = fuelViewModel.distanceUnit.value
        binding.selectedDistanceText.text = currentDistance?.labelRes?.let { view.context.getString(it) }

        binding.defaultLayout.setOnClick { popup.dismiss() }

        binding.kilometresText.setOnClick {
            fuelViewModel.setDistanceUnit(DistanceUnit.KILOMETRES)
            popup.dismiss()
        }

        binding.milesText.setOnClick {
            fuelViewModel.setDistanceUnit(DistanceUnit.MILES)
            popup.dismiss()
        }

        // The y offset of minus the anchor's height lifts the popup so its top lines up with the
        // anchor's top, covering it.
        popup.showAsDropDown(view, 0, -view.height)
    }

    fun showVolumePopup(view: View, inflater: LayoutInflater, fuelViewModel: FuelViewModel) {
        val binding = FuelDialogVolumeUnitBinding.inflate(inflater)

        val popup = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true // make it focusable
        )



        val currentVolume = fuelViewModel.volumeUnit.value
        binding.selectedVolumeText.text = currentVolume?.labelRes?.let { view.context.getString(it) }

        binding.defaultLayout.setOnClick { popup.dismiss() }

        binding.usGallonText.setOnClick {
            fuelViewModel.setVolumeUnit(VolumeUnit.USGALLON)
            popup.dismiss()
        }

        binding.litreText.setOnClick {
            fuelViewModel.setVolumeUnit(VolumeUnit.LITRE)
            popup.dismiss()
        }

        popup.showAsDropDown(view, 0, -view.height)
    }

    fun showInfoDialog(context: Context) {
        // The dialog is shown first, since its window layout and the views from dialog_fuel_info
        // only exist after show. A findViewById call before that would return null.
        val dialog = AlertDialog.Builder(context)
            .setView(R.layout.dialog_fuel_info)
            .show()

        dialog.window?.let {
            val params = it.attributes
            params.gravity = Gravity.CENTER
            it.attributes = params
            // Wrap content in both directions, centred, so the dialog is sized to its layout
            // rather than the default width.
            it.setLayout(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )

            // Make dialog background transparent
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }

        val okButton = dialog.findViewById<TextView>(R.id.okeyTv)
        // If the layout has no okeyTv view, no dismiss handler is set.
        okButton?.setOnClickListener {
            dialog.dismiss()
        }
    }

}
