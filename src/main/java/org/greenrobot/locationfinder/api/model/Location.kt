/*
 * A longitude and latitude pair that Gson writes as a nested JSON object.
 */
package org.greenrobot.locationfinder.api.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Location(
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("latitude") val latitude: Double
)
