/*
 * Replaces Geocoder.getFromLocationName in Robolectric tests that list this class as a shadow. Any
 * name that contains a PLACES key, ignoring case, yields an Address at that key's coordinates.
 * LiveCamsTest also reads PLACES to predict where map markers land.
 */
package livecams

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/** The device's geocoding service in the tests: a few places by name. */
@Implements(Geocoder::class)
class GazetteerGeocoder {
    /**
     * Results follow the insertion order of PLACES, capped at maxResults; a name containing none
     * of the keys yields an empty list.
     */
    @Implementation
    protected fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        PLACES.entries.filter { locationName.contains(it.key, ignoreCase = true) }.take(maxResults).map { (_, p) ->
            Address(Locale.US).apply { latitude = p.first; longitude = p.second }
        }

    companion object {
        val PLACES = linkedMapOf(
            "New York" to (40.758 to -73.9855),
            "Tokyo" to (35.6595 to 139.7005),
            "London" to (51.532 to -0.1775),
            "Las Vegas" to (36.1147 to -115.1728),
            "Dubai" to (25.08 to 55.14),
            "Sydney" to (-33.857 to 151.215),
        )
    }
}
