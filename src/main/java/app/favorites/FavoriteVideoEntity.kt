/*
 * Describes one Room row in the favorite videos table, keyed by video id, stamped with the
 * creation time by default.
 */
package app.favorites

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favorite_videos")
data class FavoriteVideoEntity(
    @PrimaryKey val videoId: String,
    val title: String,
    val channelTitle: String,
    val thumbnailUrl: String,
    val favoritedAt: Long = System.currentTimeMillis()
)
