/*
 * A process-wide repository, reached through getInstance, that wraps one network call and the
 * favourite-video DAO.
 */
package app.repository

import android.app.Application
import app.api.ApiClient
import app.api.CategoryKey
import app.favorites.FavoriteVideoEntity
import kotlinx.coroutines.flow.Flow
import org.greenrobot.livecams.data.api.LiveCamsResponse
import org.greenrobot.livecams.data.room.LiveCamsDatabase

/** The live-cams API (a category's videos) and the favourite videos kept in LiveCamsDatabase. */
class VideoRepository(application: Application) {

    /**
     * The DAO's getAll returns a Room Flow, so categories emits again after each saveVideo or
     * deleteVideo.
     */
    private val camDao = LiveCamsDatabase.getDatabase(application).camDao

    /** The favourite videos, newest first. */
    fun categories(): Flow<List<FavoriteVideoEntity>> = camDao.getAll()

    /**
     * Any exception from the call comes back as a failed Result instead of being thrown.
     */
    suspend fun loadCategory(key: CategoryKey): Result<List<LiveCamsResponse>> =
        runCatching { ApiClient.apiService.getStreamsForCategory(key.categoryPath) }

    suspend fun saveVideo(video: LiveCamsResponse) {
        // favoritedAt is not passed, so the entity's constructor default fills it in.
        camDao.insert(FavoriteVideoEntity(video.videoId, video.title, video.channelTitle, video.thumbnail))
    }

    suspend fun deleteVideo(videoId: String) {
        camDao.deleteById(videoId)
    }

    companion object {
        @Volatile
        private var INSTANCE: VideoRepository? = null

        /**
         * Only the first application passed is kept. Later calls return that instance whatever
         * they pass.
         */
        @Synchronized
        fun getInstance(application: Application): VideoRepository =
            INSTANCE ?: VideoRepository(application).also { INSTANCE = it }
    }
}
