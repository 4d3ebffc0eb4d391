// Stand-in for the MapLibre annotation plugin (org.maplibre.gl:android-plugin-annotation-v9): symbol tap listener.
package org.maplibre.android.plugins.annotation

fun interface OnSymbolClickListener {
    fun onAnnotationClick(symbol: Symbol): Boolean
}
