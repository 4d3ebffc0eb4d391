/*
 * Keeps the three unit choices as LiveData and solves volume = distance × consumption / 100 for
 * whichever field is unknown. The work is done in kilometres, litres and litres per 100 km: each
 * calculation converts its inputs to those base units with the selected units' factors, solves,
 * and converts the answer back.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fuel.AverageUnit
import fuel.DistanceUnit
import fuel.VolumeUnit

/** Units picked in the fuel calculator and the three-way relation between its fields, in those units. */
class FuelViewModel : ViewModel() {
    private val _distanceUnit = MutableLiveData(DistanceUnit.KILOMETRES)
    private val _avgFuelUnit = MutableLiveData(AverageUnit.LITRES_PER_100KM)
    private val _volumeUnit = MutableLiveData(VolumeUnit.LITRE)
    val distanceUnit: LiveData<DistanceUnit> = _distanceUnit
    val avgFuelUnit: LiveData<AverageUnit> = _avgFuelUnit
    val volumeUnit: LiveData<VolumeUnit> = _volumeUnit

    fun setDistanceUnit(unit: DistanceUnit) { _distanceUnit.value = unit }
    fun setAverageUnit(unit: AverageUnit) { _avgFuelUnit.value = unit }
    fun setVolumeUnit(unit: VolumeUnit) { _volumeUnit.value = unit }

    /**
     * The !! cannot fail, because each LiveData starts with a default and the setters accept only
     * non-null units.
     */
    private val km get() = _distanceUnit.value!!.kilometres
    private val litres get() = _volumeUnit.value!!.litres
    private val average get() = _avgFuelUnit.value!!

    /**
     * With both factors 1 and the consumption already in litres per 100 km, 50 L at 5 gives 50 ×
     * 100 / 5 = 1000.
     */
    fun calculateDistance(avgFuel: Double, volume: Double): Double =
        volume * litres * 100 / average.toLitresPer100Km(avgFuel) / km

    /**
     * A zero distance makes the division give Infinity, or NaN when the volume is also zero, and
     * that value is passed to fromLitresPer100Km.
     */
    fun calculateAvgFuel(distance: Double, volume: Double): Double =
        average.fromLitresPer100Km(volume * litres * 100 / (distance * km))

    fun calculateVolume(distance: Double, avgFuel: Double): Double =
        distance * km * average.toLitresPer100Km(avgFuel) / 100 / litres
}
