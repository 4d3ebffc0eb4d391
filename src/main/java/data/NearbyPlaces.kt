/*
 * Builds the fixed list of nearby-place categories, each a PlaceItem carrying its name string, its
 * icon, the two shared map-pin drawables and its tag strings.
 */
package data

import com.norvedex.android.trafficradarapp.R
import com.norvedex.android.trafficradarapp.fragment.nearby.PlaceItem

/** The nearby-place categories of the grid, each with the OSM tags (key:value) it searches for. */
object NearbyPlaces {
    /**
     * Builds a new list on every call, in the order written here; hospital, restaurant and ATM
     * each carry two tags, such as amenity:hospital and amenity:clinic.
     */
    fun getAll(): List<PlaceItem> = listOf(
        place(R.string.nearby_fuel, R.drawable.nearby_ic_fuel, "amenity:fuel"),
        place(R.string.nearby_parking, R.drawable.nearby_ic_parking, "amenity:parking"),
        place(R.string.nearby_hospital, R.drawable.nearby_ic_hospital, "amenity:hospital", "amenity:clinic"),
        place(R.string.nearby_pharmacy, R.drawable.nearby_ic_pharmacy, "amenity:pharmacy"),
        place(R.string.nearby_restaurant, R.drawable.nearby_ic_restaurant, "amenity:restaurant", "amenity:fast_food"),
        place(R.string.nearby_cafe, R.drawable.nearby_ic_cafe, "amenity:cafe"),
        place(R.string.nearby_atm, R.drawable.nearby_ic_atm, "amenity:atm", "amenity:bank"),
        place(R.string.nearby_car_repair, R.drawable.nearby_ic_car_repair, "shop:car_repair"),
    )

    /**
     * The vararg tags arrive as an array and are copied into a List for PlaceItem; every category
     * gets the same nearby_pin and nearby_pin_selected drawables.
     */
    private fun place(nameRes: Int, iconRes: Int, vararg tags: String) =
        PlaceItem(nameRes, iconRes, R.drawable.nearby_pin, R.drawable.nearby_pin_selected, tags.toList())
}
