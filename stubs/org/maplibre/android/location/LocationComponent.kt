// Stand-in for MapLibre Native Android (org.maplibre.gl:android-sdk): the map's own location layer. Nothing in the
// app activates it, so it knows no location.
package org.maplibre.android.location

import android.location.Location

class LocationComponent {
    /**
     * Always null; MapLibre's throws until the component is activated.
     */
    val lastKnownLocation: Location?
        get() = null
}
