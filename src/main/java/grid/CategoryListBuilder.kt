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
import org.greenrobot.livecams.view.categories.CategoryListItem

/**
 * Builds a category list with dynamic empty column placement to adapt to screen size.
 * Follows similar pattern to VideoListBuilder but for categories.
 *
 * @param onListUpdate Callback to receive the updated category list
 */
class CategoryListBuilder(recyclerView: RecyclerView, private val onListUpdate: (List<CategoryListItem>) -> Unit) : DefaultLifecycleObserver {

    // Items between empty markers, from screen height and the measured height of one item
    private val spanCount = computeSpanCount(recyclerView.context).minus(2)

    /**
     * Returns at least 4, or 7 if measuring fails, so spanCount after the minus(2) is at least 2.
     * For example, a 2400 px screen and a 300 px item give 9 rows and a spanCount of 7.
     */
    fun computeSpanCount(context: Context): Int {
        try {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val screenWidth: Int
            val screenHeight:Int
            // From API 30 the size comes from the current window bounds, and below that from the
            // default display metrics.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val metrics = windowManager.getCurrentWindowMetrics()
                screenWidth = metrics.getBounds().width()
                screenHeight=metrics.bounds.height()
            } else {
                val displayMetrics = DisplayMetrics()
                windowManager.getDefaultDisplay().getMetrics(displayMetrics)
                screenWidth = displayMetrics.widthPixels
                screenHeight=displayMetrics.heightPixels
            }
            // The parent only supplies layout params for inflation and is not attached, since
            // attachToRoot is false.
            val parent = FrameLayout(context)

            val item: View = LayoutInflater.from(context).inflate(LayoutRes.mn_lica_item_category, parent, false)
            val widthSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY)
            // An exact width with an unspecified height makes the item report its natural height
            // for the screen width.
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            item.measure(widthSpec, heightSpec)
            val itemHeightPx = item.measuredHeight
            // A zero height would otherwise divide by zero below.
            if (itemHeightPx <= 0) {
                return 7 // Fallback
            }
            // The +1 counts a partially visible row.
            val rows = (screenHeight / itemHeightPx) + 1
            return maxOf(4, (rows))
        } catch (e: Exception) {
            return 7 // Fallback
        }
    }

    /**
     * Submits categories and builds the list with empty column markers for alignment.
     * Empty columns are placed after the first 3 items for featured categories row alignment,
     * then every [spanCount] items, never after the last item.
     */
    fun submitCategories(categoryItems: List<CategoryListItem.Category>) {
        // An empty list is still published so the consumer clears its old contents.
        if (categoryItems.isEmpty()) {
            onListUpdate.invoke(emptyList())
            return
        }

        val listWithEmpty = mutableListOf<CategoryListItem>()
        var itemCount = 0

        categoryItems.forEachIndexed { index, item ->
            itemCount++

            listWithEmpty.add(item)

            // Add empty column after first 3 items for featured categories alignment
            if (index + 1 == 3) {
                // The marker is skipped on the last item, so the list never ends with an
                // EmptyItem.
                if (index < categoryItems.size - 1) {
                    listWithEmpty.add(CategoryListItem.AdItem)
                    itemCount = 0
                }
            }
            // Add empty column every spanCount items for full categories spacing
            else if (index + 1 > 3 && itemCount >= spanCount) {
                // With a spanCount of 3 and 10 items, the result is 1,2,3,E,4,5,6,E,7,8,9,E,10.
                if (index < categoryItems.size - 1) {
                    listWithEmpty.add(CategoryListItem.AdItem)
                    itemCount = 0
                }
            }
        }

        onListUpdate.invoke(listWithEmpty)
    }

    companion object
}
