package model

/** One video as the player tab shows it (also the video chosen on the map or in favourites). */
data class VideoUiModel(
    val videoId: String,
    val title: String,
    val channelTitle: String,
    val thumbnail: String,
)
