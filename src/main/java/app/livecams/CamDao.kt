/*
 * A Room DAO interface declaring the queries on the favourite-video table that CamDao_Impl carries
 * out.
 */
package app.livecams

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.favorites.FavoriteVideoEntity
import kotlinx.coroutines.flow.Flow

/** The favourite videos (table favorite_videos). */
@Dao
interface CamDao {
    @Query("SELECT * FROM favorite_videos ORDER BY favoritedAt DESC")
    fun getAll(): Flow<List<FavoriteVideoEntity>>

    /**
     * A clash on a unique key replaces the old row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(video: FavoriteVideoEntity)

    /**
     * An id with no stored row changes nothing.
     */
    @Query("DELETE FROM favorite_videos WHERE videoId = :videoId")
    suspend fun deleteById(videoId: String)
}
