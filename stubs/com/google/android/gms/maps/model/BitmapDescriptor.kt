// Stand-in for Google Maps (com.google.android.gms:play-services-maps): a marker icon, made by BitmapDescriptorFactory.
package com.google.android.gms.maps.model

import android.graphics.Bitmap

/**
 * Exposes its bitmap, which the library's descriptor keeps hidden.
 */
class BitmapDescriptor internal constructor(val bitmap: Bitmap)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(image: Bitmap): BitmapDescriptor = BitmapDescriptor(image)
}
