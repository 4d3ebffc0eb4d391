/*
 * Unit tables for the fuel calculator: each unit carries a label resource and its size in the base
 * unit, which is kilometres, litres or L/100 km.
 */
package fuel

import com.norvedex.android.trafficradarapp.R

/** Which of the three fields the calculator fills from the other two. */
enum class CalculationType { DISTANCE, AVG_FUEL, VOLUME }

enum class DistanceUnit(val labelRes: Int, val kilometres: Double) {
    KILOMETRES(R.string.fuel_unit_kilometres, 1.0),
    MILES(R.string.fuel_unit_miles, 1.609344),
}

enum class VolumeUnit(val labelRes: Int, val litres: Double) {
    LITRE(R.string.fuel_unit_litre, 1.0),
    USGALLON(R.string.fuel_unit_us_gallon, 3.785411784),
}

/**
 * Consumption units. L/100 km is a volume per distance; the others are distances per volume, so
 * each converts through the constant that makes `value * L/100km = factor` (e.g. 235.21 for US mpg).
 */
enum class AverageUnit(val labelRes: Int, private val factor: Double?) {
    LITRES_PER_100KM(R.string.fuel_unit_l_per_100km, null),
    KM_PER_LITRE(R.string.fuel_unit_km_per_l, 100.0),
    /**
     * Example: 378.54 / 1.609344 ≈ 235.21, so 30 mpg (US) becomes 235.21 / 30 ≈ 7.84 L/100 km.
     */
    MPG_US(R.string.fuel_unit_mpg_us, 100 * 3.785411784 / 1.609344),
    MPG_UK(R.string.fuel_unit_mpg_uk, 100 * 4.54609 / 1.609344);

    /**
     * Both directions divide the factor by the value, since f / (f / v) = v. A null factor passes
     * the value through unchanged, and a zero value gives Infinity.
     */
    fun toLitresPer100Km(value: Double): Double = factor?.let { it / value } ?: value

    fun fromLitresPer100Km(value: Double): Double = factor?.let { it / value } ?: value

    companion object {
        fun all(): List<AverageUnit> = entries
    }
}
