// Stand-in for CameraX (androidx.camera:camera-core, not served): which camera a use case binds to.
package androidx.camera.core

class CameraSelector private constructor(val lensFacing: Int) {
    companion object {
        @JvmField val DEFAULT_BACK_CAMERA = CameraSelector(1)
    }
}
