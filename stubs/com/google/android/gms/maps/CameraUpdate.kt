// Stand-in for Google Maps (com.google.android.gms:play-services-maps): a change of the camera, from CameraUpdateFactory.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition

class CameraUpdate internal constructor(internal val apply: (CameraPosition) -> CameraPosition)
