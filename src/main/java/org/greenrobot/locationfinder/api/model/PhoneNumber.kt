/*
 * Wraps one phone number as a JSON object with a "phoneNumber" key, mapped by Gson.
 */
package org.greenrobot.locationfinder.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PhoneNumber(
        @SerializedName("phoneNumber")
        val phoneNumber: String
)
