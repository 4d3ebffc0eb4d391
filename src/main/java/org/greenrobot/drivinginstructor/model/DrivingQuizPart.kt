/*
 * One part of a question or answer: optional content, a pos number and a type string. It is
 * parcelled with the same 0/1 presence-flag scheme as DrivingQuizItem so it can be nested inside
 * that item's lists.
 */
package org.greenrobot.drivinginstructor.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DrivingQuizPart(
    @SerializedName("content")
    val content: DrivingQuizContent?,

    @SerializedName("pos")
    val pos: Int?,

    @SerializedName("type")
    val type: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DrivingQuizPart> {
        override fun createFromParcel(parcel: Parcel): DrivingQuizPart {
            return DrivingQuizPart(
                if (parcel.readInt() != 0) DrivingQuizContent.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString())
        }

        override fun newArray(size: Int): Array<DrivingQuizPart?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (content == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            content.writeToParcel(dest, flags)
        }

        if (pos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pos)
        }

        dest.writeString(type)
    }
}
