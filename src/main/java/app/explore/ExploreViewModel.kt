/*
 * Holds the state behind an explore screen: per-category video lists, a shuffled feed across every
 * category, map markers with coordinates, the saved-video set, and the current selection and
 * search text. Each load method launches a coroutine in viewModelScope that sets Loading, asks
 * VideoRepository, and then publishes Success or Error into its own private MutableStateFlow,
 * exposed read-only. Saved videos come from the repository's categories flow, and toggleFavorite
 * checks the derived id set to choose between delete and save. Map loading geocodes each video and
 * caches the positions in MapRepository so an unchanged list is reused. init starts the map load
 * and the first category concurrently.
 */
package app.explore

import android.app.Application
import android.location.Geocoder
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.api.CategoryKey
import app.favorites.FavoriteVideoEntity
import app.map.VideoLocation
import app.repository.VideoRepository
import app.res.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import model.VideoUiModel
import org.greenrobot.livecams.data.api.LiveCamsResponse
import org.greenrobot.livecams.data.room.map.MapRepository

class ExploreViewModel(private val application: Application) : AndroidViewModel(application) {

    private val videoRepository = VideoRepository.getInstance(application)
    private val mapDatabase = MapRepository.getInstance(application)

    private val _categoryState = MutableStateFlow<ExploreUiState>(ExploreUiState.Loading)
    val categoryState = _categoryState.asStateFlow()

    private val _mapVideos = MutableStateFlow<ExploreUiState>(ExploreUiState.Loading)
    val mapVideos = _mapVideos.asStateFlow()

    private val _exploreState = MutableStateFlow<List<VideoLocation>>(emptyList())
    val exploreState = _exploreState.asStateFlow()

    private val _categoryVideos = MutableStateFlow<ExploreUiState>(ExploreUiState.Loading)
    val categoryVideos = _categoryVideos.asStateFlow()

    private val _selectedVideo = MutableStateFlow<VideoUiModel?>(null)
    val selectedVideo = _selectedVideo.asStateFlow()

    private val _selectedCam = MutableStateFlow<LiveCamsResponse?>(null)
    val selectedCam = _selectedCam.asStateFlow()

    /**
     * Last key given to loadCategory, kept private so selectVideoFromMap can reload it;
     * loadCategory sets it synchronously, so it is non-null once init has run.
     */
    private val _selectedCategory = MutableStateFlow<CategoryKey?>(null)

    /**
     * WhileSubscribed(5_000) keeps the repository flow collected for five seconds after the last
     * collector leaves, and the value is an empty list until the first emission.
     */
    val categoriesState: StateFlow<List<FavoriteVideoEntity>> = videoRepository.categories()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = emptyList()
        )

    /**
     * Id set derived from categoriesState for membership checks in toggleFavorite, e.g. saved
     * entities with ids a and b give {a, b}.
     */
    val categoryItems: StateFlow<Set<String>> = categoriesState
        .map { items -> items.map { it.videoId }.toSet() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = emptySet()
        )

    private val _searchQuery = MutableStateFlow("")
    val searchQuery = _searchQuery.asStateFlow()

    private val _allCategories: MutableStateFlow<List<CategoryKey>> = MutableStateFlow(CategoryKey.all())
    val allCategories: StateFlow<List<CategoryKey>> = _allCategories.asStateFlow()

    init {
        loadMapVideos()
        loadCategory(CategoryKey.all().first())
    }

    fun loadCategory(key: CategoryKey) {
        _selectedCategory.value = key
        viewModelScope.launch {
            _categoryState.value = ExploreUiState.Loading
            // A failure with no message falls back to the localized unknown-error string.
            videoRepository.loadCategory(key)
                .onSuccess { _categoryState.value = ExploreUiState.Success(it) }
                .onFailure { throwable ->
                    _categoryState.value = ExploreUiState.Error(throwable.message ?: application.getString(R.string.mn_lica_unknown_error_occurred))
                }
        }
    }

    /**
     * Only four fields of the location's response are copied into the selection, and the current
     * category is then reloaded.
     */
    fun selectVideoFromMap(videoLocation: VideoLocation) {
        val response = videoLocation.response
        _selectedVideo.value = VideoUiModel(
            videoId = response.videoId,
            title = response.title,
            channelTitle = response.channelTitle,
            thumbnail = response.thumbnail,
        )
        _selectedCategory.value?.let { loadCategory(it) }
    }

    /**
     * Passing null clears the selected cam.
     */
    fun selectedCam(cam: LiveCamsResponse?) {
        _selectedCam.value = cam
    }

    fun setSearchQuery(query: String) {
        _searchQuery.value = query
    }

    /**
     * Reads the current id set, so a video already in it is deleted and any other is saved.
     */
    fun toggleFavorite(video: LiveCamsResponse) {
        viewModelScope.launch {
            if (categoryItems.value.contains(video.videoId)) {
                videoRepository.deleteVideo(video.videoId)
            } else {
                videoRepository.saveVideo(video)
            }
        }
    }

    /**
     * Starts one async load per category and awaits them all; a failed category is dropped through
     * getOrNull rather than failing the feed. With three categories where one fails, the feed is
     * the other two lists flattened and shuffled, so the order differs on each call.
     */
    fun loadExploreFeed() {
        viewModelScope.launch {
            _categoryVideos.value = ExploreUiState.Loading
            try {
                val categories = _allCategories.value
                val results = categories.map { category ->
                    async { videoRepository.loadCategory(category) }
                }.awaitAll()

                val all = results.mapNotNull { it.getOrNull() }.flatten().shuffled()
                _categoryVideos.value = ExploreUiState.Success(all)
            } catch (e: Exception) {
                _categoryVideos.value = ExploreUiState.Error(
                    e.message ?: application.getString(R.string.mn_lica_failed_to_load_explore_feed)
                )
            }
        }
    }

    fun loadMapVideos() {
        // Runs on the IO dispatcher because the geocoder and database calls block.
        viewModelScope.launch(Dispatchers.IO) {
            _mapVideos.value = ExploreUiState.Loading
            try {
                val geocoder = Geocoder(application)
                val locations = mutableListOf<VideoLocation>()
                val category = CategoryKey.all().first().apply { source = "map_list" }
                val result = videoRepository.loadCategory(category)
                // If the category load fails, locations stays empty and Success with an empty list
                // is published, not Error.
                result.getOrNull()?.let { videos ->
                    val savedCamsCount = mapDatabase.getCamCount()
                    val savedCams = mapDatabase.getCams()
                    // Reuse the stored locations while they still match the current video list
                    if (savedCamsCount == videos.size && savedCams.isNotEmpty() &&
                        savedCams.map { it.response.videoId }.sorted() == videos.map { it.videoId }.sorted()
                    ) {
                        locations.addAll(savedCams)
                    } else {
                        // Stored cams are cleared before regenerating, so entries for videos no
                        // longer listed do not survive; saveCams below writes the whole new list.
                        mapDatabase.clearCams()
                        videos.forEach { video ->
                            val addressList =
                                geocoder.getFromLocationName("${video.title} ${video.description}", 1)
                            if (!addressList.isNullOrEmpty()) {
                                val address = addressList[0]
                                locations.add(
                                    VideoLocation(
                                        response = video,
                                        latitude = address.latitude,
                                        longitude = address.longitude,
                                    )
                                )
                            } else {
                                // Fixed fallback position when geocoding finds nothing
                                locations.add(
                                    VideoLocation(
                                        response = video,
                                        latitude = 41.0,
                                        longitude = -74.0
                                    )
                                )
                            }
                        }
                        mapDatabase.saveCams(locations)
                    }
                }
                // exploreState receives the locations with coordinates, while mapVideos gets only
                // their responses in the same order.
                _exploreState.value = locations
                _mapVideos.value = ExploreUiState.Success(locations.map { it.response })
            } catch (e: Exception) {
                _mapVideos.value = ExploreUiState.Error(
                    e.message ?: application.getString(R.string.mn_lica_unknown_error_occurred)
                )
            }
        }
    }

    fun selectVideo(video: VideoUiModel) {
        _selectedVideo.value = video
    }

    fun clearSelectedVideo() {
        _selectedVideo.value = null
    }

    /**
     * Nothing is updated here directly; categoriesState and categoryItems see the deletion only
     * through the repository's categories flow.
     */
    fun deleteSavedVideo(videoId: String) {
        viewModelScope.launch {
            videoRepository.deleteVideo(videoId)
        }
    }
}
