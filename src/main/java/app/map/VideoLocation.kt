package app.map

import androidx.room.Embedded
import androidx.room.Entity
import org.greenrobot.livecams.data.api.LiveCamsResponse

/** A live cam with the place its title and description geocode to; cached in MapDatabase. */
@Entity(tableName = "cam_map", primaryKeys = ["videoId"])
data class VideoLocation(
    @Embedded val response: LiveCamsResponse,
    val latitude: Double,
    val longitude: Double,
)
