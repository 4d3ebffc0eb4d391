/*
 * Two-value enum, SINGLE or MULTI, made Parcelable by writing its constant name. createFromParcel
 * restores it with valueOf, which throws for a missing or unknown name.
 */
package org.greenrobot.imagepicker.builder.type

import android.os.Parcel
import android.os.Parcelable

enum class SelectType: Parcelable {

    SINGLE, MULTI;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<SelectType> {
        override fun createFromParcel(parcel: Parcel): SelectType {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SelectType?> {
            return arrayOfNulls(size)
        }
    }

}
