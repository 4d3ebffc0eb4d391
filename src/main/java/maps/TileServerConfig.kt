/*
 * Reads the URL from resources on each call; @JvmStatic lets Java call it without going through
 * INSTANCE.
 */
package maps

import android.content.Context
import com.norvedex.android.trafficradarapp.R

/** The vector tile server's base URL, a setting (string resource tile_server_base_url). */
object TileServerConfig {
    @JvmStatic
    fun getBaseUrl(context: Context): String = context.getString(R.string.tile_server_base_url)
}
