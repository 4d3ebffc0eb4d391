/*
 * Holds a list of number strings under the JSON key "numbers" for Gson.
 */
package org.greenrobot.locationfinder.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserNumbers(
        @SerializedName("numbers")
        val numbers: List<String>
)
