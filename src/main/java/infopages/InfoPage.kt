package infopages

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import java.io.Serializable

/**
 * Data model for a single instructional page shown in an info dialog,
 * with either an image or a lottie animation.
 */
data class InfoPage(
    val eventName: String,
    val title: String = "",
    val description: String,

    @DrawableRes
    val imageResId: Int = 0,

    @RawRes
    val lottieResId: Int = 0,
) : Serializable {
    /**
     * Zero means no resource. The view holder prefers the image when both are set.
     */
    val hasImage: Boolean get() = imageResId != 0
    val hasLottie: Boolean get() = lottieResId != 0
}
