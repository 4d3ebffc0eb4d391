// Stand-in for CameraX (androidx.camera:camera-core, not served; a camera is a device): a preview use case that
// hands its frames to nobody, so the view finder stays empty.
package androidx.camera.core

class Preview private constructor() {
    var surfaceProvider: SurfaceProvider? = null
        private set

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    /**
     * Empty here, while CameraX's SurfaceProvider declares onSurfaceRequested.
     */
    interface SurfaceProvider

    class Builder {
        fun build() = Preview()
    }
}
