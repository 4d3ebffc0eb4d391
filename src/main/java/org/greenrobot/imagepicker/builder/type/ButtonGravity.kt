/*
 * Two-value enum that is passed through a Parcel by writing only its constant name. The CREATOR
 * reads that name back and resolves it with valueOf.
 */
package org.greenrobot.imagepicker.builder.type

import android.os.Parcel
import android.os.Parcelable

enum class ButtonGravity : Parcelable {
    TOP, BOTTOM;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ButtonGravity> {
        override fun createFromParcel(parcel: Parcel): ButtonGravity {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ButtonGravity?> {
            return arrayOfNulls(size)
        }
    }

}
