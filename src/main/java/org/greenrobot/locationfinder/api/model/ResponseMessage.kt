/*
 * Maps a JSON object whose single "message" string Gson reads into message.
 */
package org.greenrobot.locationfinder.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseMessage(
        @SerializedName("message")
        val message: String
)
