/*
 * Shared view and fragment helpers: a throttled click listener, system-bar inset callbacks and
 * readers, padding and margin setters, window bar switches and a guarded navigate. The value from
 * topInset or bottomInset inside an applyInsets block can be passed straight to the padding or
 * margin setters.
 */
package extensions

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions

/** Click listener that ignores a second tap within 500 ms: the app's one click helper (callers also name it onClick,
 * setClickListener, setOnSafeClickListener ...). */
fun View.setOnClick(action: (View) -> Unit) {
    // last lives in the listener's closure, so each setOnClick call starts its own throttle, and
    // null marks that nothing has been clicked yet.
    var last: Long? = null
    setOnClickListener { v ->
        val now = SystemClock.elapsedRealtime()
        // With taps at 1000, 1300 and 1600 ms, the second is dropped (300 < 500) and the third
        // runs (600 ≥ 500). The elapsed-time clock does not jump when the wall clock is changed.
        if (last.let { it == null || now - it >= 500 }) {
            last = now
            action(v)
        }
    }
}

/** Calls [block] with the window insets each time they are applied to this view. */
fun View.applyInsets(block: (View, WindowInsetsCompat) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        block(v, insets)
        // The insets are returned unconsumed, so child views still receive them.
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

fun WindowInsetsCompat.topInset(): Int = getInsets(WindowInsetsCompat.Type.systemBars()).top

fun WindowInsetsCompat.bottomInset(): Int = getInsets(WindowInsetsCompat.Type.systemBars()).bottom

fun View.setPaddingTop(px: Int) = updatePadding(top = px)

fun View.setPaddingBottom(px: Int) = updatePadding(bottom = px)

fun View.setBottomMargin(px: Int) = updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = px }

/** Draws the fragment's window behind the system bars, with dark or light status-bar icons. */
fun Fragment.enableEdgeToEdge(lightStatusBars: Boolean) {
    val window = activity?.window ?: return
    WindowCompat.setDecorFitsSystemWindows(window, false)
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightStatusBars
}

fun Fragment.setLightNavigationBars(light: Boolean) {
    val window = activity?.window ?: return
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = light
}

/** Navigates only while the current destination is [fromId], so a double tap cannot navigate twice. */
fun NavController.navigateSafe(fromId: Int, toId: Int, args: Bundle? = null, navOptions: NavOptions? = null) {
    // After the first tap navigates, the current destination is toId, so a second tap with the
    // same fromId does nothing.
    if (currentDestination?.id == fromId) navigate(toId, args, navOptions)
}

fun View.setTopMargin(px: Int) = updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = px }

fun View.setStartMargin(px: Int) = updateLayoutParams<ViewGroup.MarginLayoutParams> { marginStart = px }
