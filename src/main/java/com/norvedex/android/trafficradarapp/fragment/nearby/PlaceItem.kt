/*
 * Describes a kind of nearby place as Android resource ids plus a list of tag strings, kept under
 * fixed JSON names for Gson and passable between components as a Parcelable. writeToParcel writes
 * the four ints and then the tag list, and PlaceItemCreator reads them back in the same order to
 * rebuild the item.
 */
package com.norvedex.android.trafficradarapp.fragment.nearby

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PlaceItem(
    @SerializedName("nameRes")
    val nameRes: Int,
    @SerializedName("homeIconRes")
    val homeIconRes: Int,
    @SerializedName("pinRes")
    val pinRes: Int,
    @SerializedName("selectedPinRes")
    val selectedPinRes: Int,
    @SerializedName("tagList")
    val tagList: List<String>,
) : Parcelable {
    /**
     * The write order must match the read order in createFromParcel, because the four ints have no
     * labels and reordering one side silently swaps resource ids.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(nameRes)
        dest.writeInt(homeIconRes)
        dest.writeInt(pinRes)
        dest.writeInt(selectedPinRes)
        dest.writeStringList(tagList)
    }

    override fun describeContents(): Int {
        return 0
    }

    class PlaceItemCreator : Parcelable.Creator<PlaceItem> {
        override fun createFromParcel(parcel: Parcel): PlaceItem {
            return PlaceItem(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<PlaceItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceItem> = PlaceItemCreator()
    }
}
