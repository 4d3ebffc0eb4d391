// Stand-in for SmartLocation (io.nlopez.smartlocation:library, not served): how often fixes come.
package io.nlopez.smartlocation.location.config

class LocationParams private constructor(val interval: Long) {
    companion object {
        @JvmField val NAVIGATION = LocationParams(500L)
        @JvmField val BEST_EFFORT = LocationParams(2500L)
        @JvmField val LAZY = LocationParams(5000L)
    }
}
