package livecams

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.R
import app.res.AppConfig
import app.res.ViewIds
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import org.greenrobot.livecams.view.LiveCamsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import java.io.File
import java.net.URI

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GazetteerGeocoder::class])
class LiveCamsTest {

    companion object {
        private var server: LiveCamsServer? = null
    }

    /** The stand-in API server (one for all the tests) at the app's base URL setting. */
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // The setting's host with a free port: test runs of other checkouts on this machine may hold the set one.
        val running = server ?: LiveCamsServer(0, app.getString(R.string.mn_lica_api_key), File("stubs/livecams/live_cams.json")).start()
        server = running
        val base = URI(app.getString(R.string.mn_lica_base_url))
        AppConfig.config = AppConfig.Config(AppConfig.Settings("http://${base.host}:${running.port}/", AppConfig.config.settings.apiKey))
    }

    private fun launch(): ActivityController<LiveCamsActivity> =
        Robolectric.buildActivity(LiveCamsActivity::class.java).setup()

    private fun waitUntil(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun LiveCamsActivity.rows(listId: Int): List<String> {
        val rv = requireViewById<RecyclerView>(listId)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).mapNotNull { rv.getChildAt(it)!!.findViewById<TextView?>(ViewIds.tv_video_title_item)?.text?.toString() }
    }

    private fun <T : View> View.find(type: Class<T>): List<T> =
        if (type.isInstance(this)) listOf(type.cast(this)!!)
        else if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it)!!.find(type) } else emptyList()

    /**
     * The network comes up (the player waits for it), then the test plays the part of YouTube's IFrame
     * page: it reports the player ready; returns what the app then asked the page to do.
     */
    private fun youTubeCalls(player: View): String? {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        shadowOf(Looper.getMainLooper()).idle()
        val web = player.find(WebView::class.java).single()
        val page = shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        page.sendYouTubeIFrameAPIReady()
        page.sendReady()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(web).lastLoadedUrl
    }

    private fun LiveCamsActivity.tab(id: Int) {
        requireViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun playerTabListsTheFirstCategoryAndPlaysItsFirstVideo() {
        val activity = launch().get()
        waitUntil("the traffic cams") { activity.rows(ViewIds.rv_video_list).size == 4 }

        assertEquals(
            listOf("Times Square Traffic Cam", "Shibuya Crossing Live", "Abbey Road Crossing", "Las Vegas Strip Traffic"),
            activity.rows(ViewIds.rv_video_list)
        )
        assertEquals("Times Square Traffic Cam", activity.requireViewById<TextView>(ViewIds.tv_video_title).text.toString())
        assertEquals("javascript:loadVideo('traffic9126',0.0)", youTubeCalls(activity.requireViewById<View>(ViewIds.youtube_player_view)))
    }

    @Test
    fun searchNarrowsTheList() {
        val activity = launch().get()
        waitUntil("the traffic cams") { activity.rows(ViewIds.rv_video_list).size == 4 }

        activity.tab(ViewIds.iv_search)
        activity.requireViewById<SearchView>(ViewIds.search_view).setQuery("shibuya", false)
        // the list adapter diffs on a background thread
        waitUntil("the search result") { activity.rows(ViewIds.rv_video_list).size == 1 }

        assertEquals(listOf("Shibuya Crossing Live"), activity.rows(ViewIds.rv_video_list))

        // Leaving for a tab without search closes the search and keeps its icon hidden there.
        activity.tab(ViewIds.tv_categories)
        assertEquals(View.GONE, activity.requireViewById<View>(ViewIds.iv_search).visibility)
    }

    @Test
    fun choosingACategoryLoadsItsVideos() {
        val activity = launch().get()
        waitUntil("the traffic cams") { activity.rows(ViewIds.rv_video_list).size == 4 }

        activity.tab(ViewIds.tv_categories)
        val categories = activity.requireViewById<RecyclerView>(ViewIds.rv_categories)
        categories.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        categories.layout(0, 0, 1080, 4000)
        val skylines = (0 until categories.childCount).map { categories.getChildAt(it)!! }
            .single { it.findViewById<TextView?>(ViewIds.tv_category_name)?.text == "City Skylines" }
        assertEquals("3 videos", skylines.requireViewById<TextView>(ViewIds.tv_video_count).text.toString())
        skylines.performClick()
        waitUntil("the skyline cams") { activity.findViewById<View?>(ViewIds.rv_video_list) != null && activity.rows(ViewIds.rv_video_list).size == 3 }

        assertEquals(listOf("Dubai Marina Skyline", "Manhattan Skyline 4K", "Sydney Harbour View"), activity.rows(ViewIds.rv_video_list))
        assertEquals("Dubai Marina Skyline", activity.requireViewById<TextView>(ViewIds.tv_video_title).text.toString())
    }

    @Test
    fun favouriteGoesToFavouritesAndDeletingRemovesIt() {
        val activity = launch().get()
        waitUntil("the traffic cams") { activity.rows(ViewIds.rv_video_list).size == 4 }

        activity.requireViewById<View>(ViewIds.btn_favorite).performClick()
        activity.tab(ViewIds.tv_favorites)
        waitUntil("the favourite") { activity.findViewById<View?>(ViewIds.rv_favorites) != null && activity.rows(ViewIds.rv_favorites).isNotEmpty() }
        assertEquals(listOf("Times Square Traffic Cam"), activity.rows(ViewIds.rv_favorites))

        val rv = activity.requireViewById<RecyclerView>(ViewIds.rv_favorites)
        rv.getChildAt(0)!!.requireViewById<View>(ViewIds.iv_favorite).performClick()
        waitUntil("the deletion") { activity.rows(ViewIds.rv_favorites).isEmpty() }
        assertEquals(View.VISIBLE, activity.requireViewById<View>(ViewIds.empty_state_layout).visibility)
    }

    @Test
    fun explorePagesThroughAndPlaysEachPage() {
        val activity = launch().get()
        activity.tab(ViewIds.tv_explore)
        val pager = activity.requireViewById<ViewPager2>(ViewIds.view_pager_explore)
        waitUntil("the explore feed") { (pager.adapter?.itemCount ?: 0) == 32 }

        pager.beginFakeDrag()
        pager.fakeDragBy(-pager.height * 0.6f)
        pager.endFakeDrag()
        waitUntil("page 2") { pager.currentItem == 1 && pager.scrollState == ViewPager2.SCROLL_STATE_IDLE }

        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("javascript:playVideo()", youTubeCalls(page.find(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView::class.java).single()))
    }

    @Test
    fun mapTabPlacesTheVideosAndWatchPlaysOne() {
        val activity = launch().get()
        activity.tab(ViewIds.tv_map)
        var map: GoogleMap? = null
        activity.requireViewById<MapView>(ViewIds.mapView).getMapAsync { map = it }
        waitUntil("the map's markers") { (map?.markers?.size ?: 0) == 7 }

        val places = GazetteerGeocoder.PLACES
        assertEquals(
            mapOf(
                "Times Square Traffic Cam" to places["New York"], "Shibuya Crossing Live" to places["Tokyo"],
                "Abbey Road Crossing" to places["London"], "Las Vegas Strip Traffic" to places["Las Vegas"],
                "Dubai Marina Skyline" to places["Dubai"], "Manhattan Skyline 4K" to places["New York"],
                "Sydney Harbour View" to places["Sydney"],
            ),
            map!!.markers.associate { it.title to (it.position.latitude to it.position.longitude) }
        )

        map!!.simulateMarkerClick(map!!.markers.single { it.title == "Shibuya Crossing Live" })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Shibuya Crossing Live", activity.requireViewById<TextView>(ViewIds.tvSelectedVideoTitle).text.toString())
        activity.requireViewById<View>(ViewIds.watchButtonCard).performClick()
        waitUntil("the player tab") { activity.findViewById<TextView?>(ViewIds.tv_video_title)?.text?.toString() == "Shibuya Crossing Live" }
        assertEquals("javascript:loadVideo('traffi60dcf',0.0)", youTubeCalls(activity.requireViewById<View>(ViewIds.youtube_player_view)))
    }
}
