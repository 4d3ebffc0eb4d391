/*
 * Home list rows: a video with its favorite flag, or empty.
 */
package org.greenrobot.livecams.view.home

import model.VideoUiModel

sealed class VideoListItem {
    data class Video(val videoUiModel: VideoUiModel, val isFavorite: Boolean) : VideoListItem()
    object EmptyItem : VideoListItem()
}
