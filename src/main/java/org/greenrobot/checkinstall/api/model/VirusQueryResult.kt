/*
 * Gson model of one detection record, with @SerializedName mapping each JSON key, and @Keep
 * retaining the class for reflection under shrinking; version code and scan date arrive as
 * strings.
 */
package org.greenrobot.checkinstall.api.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class VirusQueryResult(
    @SerializedName("_id")
    val id: String,
    @SerializedName("sha256")
    val sha256: String,
    @SerializedName("pkgName")
    val pkgName: String,
    @SerializedName("vercode")
    val verCode: String,
    @SerializedName("vtDetection")
    val vtDetection: String,
    @SerializedName("vtScanDate")
    val vtScanDate: String,
)
