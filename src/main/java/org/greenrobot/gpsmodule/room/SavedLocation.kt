/*
 * Saved GPS point with an optional address and photo, plus the DAO contract for it.
 */
package org.greenrobot.gpsmodule.room

data class SavedLocation (
    val gpsLatitude: Double,
    val gpsLongitude: Double,
    val addressName: String?,
    val addressDetail: String? ,
    val photoUri: String?
){

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var position: Int = 0

    interface SavedLocationDao{

        fun insert(savedLocation: SavedLocation)

        fun getAll() : List<SavedLocation>

        fun delete(savedLocation: SavedLocation)

    }

}
