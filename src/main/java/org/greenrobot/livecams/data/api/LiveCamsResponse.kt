/*
 * Gson-mapped video entry whose explicit serialized names and Keep annotation let the JSON field
 * mapping survive code shrinking and renaming.
 */
package org.greenrobot.livecams.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LiveCamsResponse(
    @SerializedName("videoId") val videoId: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("channelTitle") val channelTitle: String,
    @SerializedName("publishedAt") val publishedAt: String,
    @SerializedName("thumbnail") val thumbnail: String
)
