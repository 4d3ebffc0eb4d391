// Stand-in for MapLibre Native Android (org.maplibre.gl:android-sdk): a loaded map style and its images.
package org.maplibre.android.maps

import android.graphics.Bitmap
import org.json.JSONObject

class Style internal constructor(val json: JSONObject) {
    private val images = HashMap<String, Bitmap>()

    var isFullyLoaded = false
        internal set

    fun getImage(name: String): Bitmap? = images[name]

    /**
     * No load check; MapLibre's throws IllegalStateException unless the style is fully loaded.
     */
    fun addImage(name: String, image: Bitmap) {
        images[name] = image
    }

    class Builder {
        internal var json: String? = null

        fun fromJson(styleJson: String): Builder = apply { json = styleJson }
    }

    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }
}
