/*
 * Models a permission record from queryPermissions and implements Parcelable by hand so it can
 * travel in Android Bundles and Intents. writeToParcel and PermissionCreator must agree on field
 * order and types: eight strings and one int, with v as the seventh value.
 */
package org.greenrobot.locationfinder.api.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Permission(
        @SerializedName("_id") val id: String,
        @SerializedName("from") val from: String,
        @SerializedName("to") val to: String,
        @SerializedName("status") val status: String,
        @SerializedName("createdDate") val createdDate: String,
        @SerializedName("updatedDate") val updatedDate: String,
        @SerializedName("__v") val v: Int,
        @SerializedName("from_user") val fromUser: String,
        @SerializedName("to_user") val toUser: String
) : Parcelable {

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(from)
        dest.writeString(to)
        dest.writeString(status)
        dest.writeString(createdDate)
        dest.writeString(updatedDate)
        dest.writeInt(v)
        dest.writeString(fromUser)
        dest.writeString(toUser)
    }

    class PermissionCreator : Parcelable.Creator<Permission> {
        /**
         * Reads in exactly the order that writeToParcel wrote; each !! throws if a string was
         * written as null.
         */
        override fun createFromParcel(parcel: Parcel): Permission =
                Permission(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                        parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(),
                        parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<Permission?> {
            return Array(size, {_ -> null})
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Permission> = PermissionCreator()
    }
}
