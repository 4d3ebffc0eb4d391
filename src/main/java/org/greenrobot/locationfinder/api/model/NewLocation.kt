/*
 * Request body for sendLocation, which wraps a Location under the JSON key location.
 */
package org.greenrobot.locationfinder.api.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class NewLocation(
        @SerializedName("location") val location: Location
) {

    companion object {

        /**
         * Longitude comes first, for example create(13.4, 52.5) yields Location(longitude=13.4,
         * latitude=52.5).
         */
        fun create(longitude: Double, latitude: Double) = NewLocation(Location(longitude, latitude))
    }

}
