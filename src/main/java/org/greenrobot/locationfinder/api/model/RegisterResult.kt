/*
 * Describes the JSON result of a registration, which Gson reads into seven string fields keyed by
 * their @SerializedName values.
 */
package org.greenrobot.locationfinder.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RegisterResult(
        @SerializedName("id")
        val id: String,
        @SerializedName("username")
        val username: String,
        @SerializedName("phoneNumber")
        val phoneNumber: String,
        @SerializedName("consentType")
        val consentType: String,
        @SerializedName("registrationToken")
        val registrationToken: String,
        @SerializedName("app")
        val app: String,
        @SerializedName("apiToken")
        val apiToken: String
)
