// Stand-in for MapLibre Native Android (org.maplibre.gl:android-sdk): MapLibre.getInstance and WellKnownTileServer.
// The real SDK draws through its native renderer, which can't load here; this keeps the map state in plain objects.
package org.maplibre.android

import android.content.Context

class MapLibre private constructor(val applicationContext: Context) {
    companion object {
        private var instance: MapLibre? = null

        /**
         * Ignores apiKey and tileServer, which MapLibre stores for later requests.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, apiKey: String?, tileServer: WellKnownTileServer): MapLibre =
            instance ?: MapLibre(context.applicationContext).also { instance = it }
    }
}

enum class WellKnownTileServer { MapLibre }
