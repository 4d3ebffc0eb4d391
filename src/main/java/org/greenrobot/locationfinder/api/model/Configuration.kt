/*
 * Holds the server configuration returned by getConfiguration, mapped by Gson from the JSON keys,
 * including the underscore-prefixed _id and __v.
 */
package org.greenrobot.locationfinder.api.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Nullable properties accept absent keys; Gson fills fields by reflection, so a missing key for a
 * non-null property is not rejected while parsing.
 */
@Keep
data class Configuration(
    @SerializedName("_id") val id: String,
    @SerializedName("secondsRequiredPerFollow") val secondsRequiredPerFollow: Int,
    @SerializedName("secondsRequiredPerLocation") val secondsRequiredPerLocation: Int,
    @SerializedName("status") val status: String,
    @SerializedName("validation") val validation: String,
    @SerializedName("pingSeconds") val pingSeconds: Int,
    @SerializedName("pingCronPattern") val pingCronPattern: String?,
    @SerializedName("createdDate") val createdDate: String?,
    @SerializedName("updatedDate") val updatedDate: String?,
    @SerializedName("__v") val v: Int?,
    @SerializedName("activatedDate") val activatedDate: String?
)
