/*
 * Carries a user name and a phone number as a Parcelable value that is written and read by hand.
 * writeToParcel and createFromParcel must use the same field order, name first and phone second,
 * or the two values come back swapped.
 */
package org.greenrobot.locationfinder.ui.register

import android.os.Parcel
import android.os.Parcelable

data class UserNamePhone(
    val userName: String,
    val phoneNumber: String
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UserNamePhone> = UserNamePhoneCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userName)
        dest.writeString(phoneNumber)
    }

    class UserNamePhoneCreator : Parcelable.Creator<UserNamePhone> {

        override fun createFromParcel(parcel: Parcel): UserNamePhone {
            return UserNamePhone(
                userName = parcel.readString()!!,
                phoneNumber = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserNamePhone?> {
            return arrayOfNulls(size)
        }
    }
}
