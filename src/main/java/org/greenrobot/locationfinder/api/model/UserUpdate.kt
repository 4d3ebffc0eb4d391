/*
 * Carries three user fields, consent type, username and registration token, as one Gson-mapped
 * JSON body, and none of them has a default.
 */
package org.greenrobot.locationfinder.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserUpdate(
        @SerializedName("consentType")
        val consentType: String,
        @SerializedName("username")
        val username: String,
        @SerializedName("registrationToken")
        val registrationToken: String
)
