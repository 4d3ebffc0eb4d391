/*
 * Enum of five image formats, each carrying its MIME type string. Parceling writes only the
 * constant name, not the MIME string. The CREATOR rebuilds the constant with valueOf, so mimeType
 * always comes from the enum definition.
 */
package org.greenrobot.imagepicker.builder.type

import android.os.Parcel
import android.os.Parcelable

enum class MimeType constructor(val mimeType: String?) : Parcelable {

    GIF("image/gif"),

    PNG("image/png"),

    JPEG("image/jpeg"),

    BMP("image/bmp"),

    WEBP("image/webp");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<MimeType> {
        override fun createFromParcel(parcel: Parcel): MimeType {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MimeType?> {
            return arrayOfNulls(size)
        }
    }
}
