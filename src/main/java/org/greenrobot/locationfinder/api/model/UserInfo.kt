/*
 * Maps a full user record from JSON, with delivery status, consent type, phone number, token,
 * follow lists, timestamps and a version number.
 */
package org.greenrobot.locationfinder.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserInfo(
        @SerializedName("deliveryStatus")
        val deliveryStatus: String,
        @SerializedName("_id")
        val id: String,
        @SerializedName("username")
        val username: String,
        @SerializedName("consentType")
        val consentType: String,
        @SerializedName("phoneNumber")
        val phoneNumber: String,
        @SerializedName("registrationToken")
        val registrationToken: String,
        @SerializedName("app")
        val app: String,
        @SerializedName("followers")
        val followers: List<Any>,
        @SerializedName("following")
        val following: List<Any>,
        @SerializedName("createdDate")
        val createdDate: String,
        @SerializedName("updatedDate")
        val updatedDate: String,
        @SerializedName("__v")
        val v: Int
)
