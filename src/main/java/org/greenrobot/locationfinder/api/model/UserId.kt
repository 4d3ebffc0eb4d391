/*
 * Wraps a single user id under the JSON key "userId" for Gson.
 */
package org.greenrobot.locationfinder.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserId(
        @SerializedName("userId")
        val userId: String
)
