package messaging

import org.greenrobot.locationfinder.api.model.Location

/** A followed user's position, as pushed with LOCATION_NEW. */
data class UserLocation(val userId: String, val location: Location)
