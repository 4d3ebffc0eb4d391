/*
 * Carries the code, phone number, username and registration token of a registration as one
 * Gson-mapped body. consentType is "PUBLIC" unless the caller passes another value.
 */
package org.greenrobot.locationfinder.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RegistrationInfo(
        @SerializedName("code")
        val code: String,
        @SerializedName("phoneNumber")
        val phoneNumber: String,
        @SerializedName("username")
        val username: String,
        @SerializedName("registrationToken")
        val registrationToken: String,
        @SerializedName("consentType")
        val consentType: String = "PUBLIC"
) {
}
