/*
 * Fades each page by its offset alone.
 */
package app.onboarding.transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/** Onboarding page transformer: the page leaving fades out as the next one slides in. */
class DefaultPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Position 0 gives alpha 1, -0.5 gives 0.5, and any offset of 1 or more gives 0.
        page.alpha = 1f - abs(position).coerceAtMost(1f)
    }
}
