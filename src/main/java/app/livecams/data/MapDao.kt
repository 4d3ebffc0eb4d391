/*
 * A Room DAO interface declaring the cache queries on cam_map that MapDao_Impl carries out.
 */
package app.livecams.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.map.VideoLocation

/** The geocoded cams of the map tab (table cam_map). */
@Dao
interface MapDao {
    /**
     * A cam whose videoId is already stored replaces the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveCams(cams: List<VideoLocation>)

    @Query("DELETE FROM cam_map")
    suspend fun clearCams()

    /**
     * The query has no ORDER BY, so the order of the returned rows is not fixed.
     */
    @Query("SELECT * FROM cam_map")
    suspend fun getCams(): List<VideoLocation>

    @Query("SELECT COUNT(*) FROM cam_map")
    suspend fun getCamCount(): Int
}
