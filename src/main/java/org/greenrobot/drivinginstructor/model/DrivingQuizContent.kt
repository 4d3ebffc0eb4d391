/*
 * Holds one piece of quiz content, with optional text, image URL and audio URL, as Gson reads it
 * from JSON. It can pass between Android components as a Parcelable.
 */
package org.greenrobot.drivinginstructor.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DrivingQuizContent(
    @SerializedName("text")
    val text: String?,

    @SerializedName("image_url")
    val imageUrl: String?,

    @SerializedName("audio_url")
    val audioUrl: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DrivingQuizContent> {
        /**
         * Reads the three strings in the same order writeToParcel writes them, so reordering
         * either side would swap the fields.
         */
        override fun createFromParcel(parcel: Parcel): DrivingQuizContent {
            return DrivingQuizContent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<DrivingQuizContent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(imageUrl)
        dest.writeString(audioUrl)
    }
}
