// Stand-in for MapLibre Native Android (org.maplibre.gl:android-sdk): the exception of a map call off the UI thread.
package org.maplibre.android.exceptions

class CalledFromWorkerThreadException(message: String) : RuntimeException(message)
