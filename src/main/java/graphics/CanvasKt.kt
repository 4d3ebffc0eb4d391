/*
 * Converts between android.graphics.Canvas and the Compose Canvas through AndroidCanvas.
 * nativeCanvas throws ClassCastException when the receiver is not an AndroidCanvas.
 */
package graphics

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

val sharedCanvas: Canvas = Canvas()

/** 转换画布 */
fun Canvas(android: android.graphics.Canvas): ComposeCanvas {
    return AndroidCanvas().apply {
        p(android)
    }
}

/** 本地画布 */
fun ComposeCanvas.nativeCanvas(): android.graphics.Canvas {
    return (this as AndroidCanvas).o()
}
