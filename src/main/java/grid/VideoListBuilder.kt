package grid

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.recyclerview.widget.RecyclerView
import app.res.R.layout as LayoutRes
import org.greenrobot.livecams.view.home.VideoListItem

/**
 * Builds a video list with dynamic empty column placement to adapt to screen size.
 *
 * @param onListUpdate Callback to receive the updated video list
 */
class VideoListBuilder(recyclerView: RecyclerView, private val onListUpdate: (List<VideoListItem>) -> Unit) : DefaultLifecycleObserver {

    // Items between empty markers, from screen height and the measured height of one item
    private val spanCount = computeSpanCount(recyclerView.context).minus(4)

    /**
     * Returns at least 6, or 9 if measuring fails, so spanCount after the minus(4) is at least 2.
     * For example, a 2400 px screen and a 300 px item give 8+2=10 rows and a spanCount of 6.
     */
    private fun computeSpanCount(context: Context): Int {
        try {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val screenWidth: Int
            val screenHeight:Int
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val metrics = windowManager.getCurrentWindowMetrics()
                screenWidth = metrics.bounds.width()
                screenHeight=metrics.bounds.height()
            } else {
                val displayMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                screenWidth = displayMetrics.widthPixels
                screenHeight=displayMetrics.heightPixels
            }
            // The parent only supplies layout params for inflation and is not attached.
            val parent = FrameLayout(context)
            val item: View = LayoutInflater.from(context).inflate(LayoutRes.mn_lica_item_video_list, parent, false)
            val widthSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            item.measure(widthSpec, heightSpec)
            val itemHeightPx = item.measuredHeight
            // A zero height would otherwise divide by zero below.
            if (itemHeightPx <= 0) {
                return 9 // Fallback
            }
            // The +2 allows for partially visible rows at both edges.
            val rows = (screenHeight / itemHeightPx) + 2
            return maxOf(6, (rows))
        } catch (e: Exception) {
            return 9 // Fallback
        }
    }

    /**
     * Submits videos and builds the list with empty column markers for alignment.
     * Empty columns are placed after the first 4 items, then every [spanCount] items,
     * never after the last item.
     */
    fun submitVideos(videoItems: List<VideoListItem.Video>) {
        // An empty list is still published so the consumer clears its old contents.
        if (videoItems.isEmpty()) {
            onListUpdate.invoke(emptyList())
            return
        }

        val listWithEmpty = mutableListOf<VideoListItem>()
        var itemCount = 0

        videoItems.forEachIndexed { index, item ->
            itemCount++

            listWithEmpty.add(item)

            // Add empty column after first 4 items
            if (index + 1 == 4) {
                // The marker is skipped on the last item, so a list of exactly 4 items gets no
                // EmptyItem.
                if (index < videoItems.size - 1) {
                    listWithEmpty.add(VideoListItem.EmptyItem)
                    itemCount = 0
                }
            }
            // Add empty column every spanCount items after that
            else if (index + 1 > 4 && itemCount >= spanCount) {
                if (index < videoItems.size - 1) {
                    listWithEmpty.add(VideoListItem.EmptyItem)
                    itemCount = 0
                }
            }
        }

        onListUpdate.invoke(listWithEmpty)
    }

    companion object
}
