/*
 * Request body {"permissionId": ...} for the approve, remove and decline permission endpoints.
 */
package org.greenrobot.locationfinder.api.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PermissionId(
    @SerializedName("permissionId") val permissionId: String
)
