package app.favorites

/**
 * favoritedAt defaults to the wall-clock time in epoch milliseconds when the object is created.
 */
data class FavoriteVideoEntity(
    val videoId: String,
    val title: String,
    val channelTitle: String,
    val thumbnailUrl: String,
    val favoritedAt: Long = System.currentTimeMillis()
)
