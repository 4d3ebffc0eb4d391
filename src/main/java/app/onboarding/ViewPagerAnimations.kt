package app.onboarding

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/**
 * Анимирует переход к указанной странице ViewPager2 с помощью fake drag.
 * Отключает индикатор на время анимации.
 *
 * @param page      целевая страница
 * @param duration  продолжительность анимации в мс
 * @param indicator индикатор, для которого после завершения вызывается refreshDots()
 */
fun ViewPager2.animatePageScroll(
    page: Int,
    duration: Long,
    interpolator: TimeInterpolator,
    indicator: DotsIndicator? = null,
    pageWidth: Int = width - paddingLeft - paddingRight
) {
    indicator?.isEnabled = false
    // Total scroll in pixels, negative when moving back. For example, with pageWidth 1000,
    // currentItem 1 and page 3, the animator runs from 0 to 2000.
    val animator = ValueAnimator.ofInt(0, pageWidth * (page - currentItem))
    var previousScrollValue = 0

    animator.addUpdateListener { animation ->
        val currentValue = animation.animatedValue as Int
        val delta = currentValue - previousScrollValue
        // fakeDragBy moves forward on a negative offset in left-to-right layouts, so the sign is
        // flipped there and kept for RTL.
        val finalDelta = if (layoutDirection != View.LAYOUT_DIRECTION_RTL) -delta else delta
        // Updates are skipped if the fake drag is not active.
        if (isFakeDragging) fakeDragBy(finalDelta.toFloat())
        previousScrollValue = currentValue
    }

    animator.addListener(
        object : Animator.AnimatorListener {
            private fun finishDrag() {
                if (isFakeDragging) endFakeDrag()
                indicator?.refreshDots()
            }

            override fun onAnimationStart(animation: Animator) {
                beginFakeDrag()
            }

            override fun onAnimationEnd(animation: Animator) {
                finishDrag()
            }

            override fun onAnimationCancel(animation: Animator) {
                // Cancelling also ends the fake drag and calls refreshDots(), the same as a normal end.
                finishDrag()
            }

            override fun onAnimationRepeat(animation: Animator) {}
        }
    )

    animator.interpolator = interpolator
    animator.duration = duration
    animator.start()
}
