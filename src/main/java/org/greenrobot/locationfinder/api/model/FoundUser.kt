/*
 * One entry of the list that findUser returns, mapped by Gson from the JSON keys named in each
 * SerializedName annotation.
 */
package org.greenrobot.locationfinder.api.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class FoundUser (
        @SerializedName("userId") val userId: String,
        @SerializedName("phoneNumber") val phoneNumber: String,
        @SerializedName("consentType") val consentType: String,
        @SerializedName("username") val username: String
)
