/*
 * Holds a permission request body for Gson with one "type" field, which defaults to "to" when no
 * value is passed.
 */
package org.greenrobot.locationfinder.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PermissionRequest(
        @SerializedName("type")
        val type: String = "to"
) {

}
