/*
 * Loads the bundled map style as one string ready to hand to MapLibre.
 */
package tikimap

import android.content.Context
import org.greenrobot.tikimaplibre.MapTileClient
import org.maplibre.android.maps.Style

/**
 * Reads the map style JSON shipped in assets for TikiMapLibreView, with the vector tile URL template of the tile
 * server put in place of the `{planet_tiles}` placeholder.
 */
object MapLibreStyleHelper {

    /**
     * use closes the reader even if reading fails. A missing asset name makes open throw, and
     * replace substitutes every occurrence of the placeholder, not just the first.
     */
    fun readTikiStyleJson(context: Context, assetName: String): String =
        context.assets.open(assetName).bufferedReader().use { it.readText() }
            .replace("{planet_tiles}", MapTileClient.planetVectorTileTemplate(context))

    /** The shipped style is complete as it is; nothing is added once it has loaded. */
    fun setupDefaultStyle(style: Style) {
    }
}
