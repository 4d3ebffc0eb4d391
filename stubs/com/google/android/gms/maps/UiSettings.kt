// Stand-in for Google Maps (com.google.android.gms:play-services-maps): the map's UI switches.
package com.google.android.gms.maps

class UiSettings internal constructor() {
    var isZoomControlsEnabled = true
}
