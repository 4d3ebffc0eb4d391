// Stand-in for Google Maps (com.google.android.gms:play-services-maps): camera changes.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate { CameraPosition(latLng, zoom) }

    @JvmStatic
    fun newLatLng(latLng: LatLng) = CameraUpdate { CameraPosition(latLng, it.zoom) }

    @JvmStatic
    fun zoomTo(zoom: Float) = CameraUpdate { CameraPosition(it.target, zoom) }

    @JvmStatic
    fun zoomIn() = CameraUpdate { CameraPosition(it.target, it.zoom + 1) }

    @JvmStatic
    fun zoomOut() = CameraUpdate { CameraPosition(it.target, it.zoom - 1) }
}
