/*
 * Builds a planet vector-tile URL template from the configured tile server base URL.
 */
package org.greenrobot.tikimaplibre

import android.content.Context
import androidx.annotation.Keep
import maps.TileServerConfig

@Keep
object MapTileClient {

    fun planetVectorTileTemplate(context: Context): String  {
        val applicationContext = context

        val baseUrl = TileServerConfig.getBaseUrl(applicationContext)
        // Trailing slashes are trimmed first, so "base/" becomes "base/planet/{z}/{x}/{y}".
        return baseUrl.trimEnd('/') + "/planet/{z}/{x}/{y}"
    }
}
