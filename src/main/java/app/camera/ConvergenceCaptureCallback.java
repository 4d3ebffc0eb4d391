/*
 * Filters camera capture images by their metadata: an image whose first state is LOCKED_FOCUSED or
 * PASSIVE_FOCUSED and whose other two states read CONVERGED is enqueued through the base class,
 * and any other image goes to the removal listener.
 */
package app.camera;

import androidx.camera.core.impl.n_2;
import androidx.camera.core.impl.o_2;
import androidx.camera.core.impl.p_2;
import androidx.camera.core.impl.q_2;
import androidx.camera.core.impl.r_2;

import c0.j0_2;
import c0.k0_2;

public final class ConvergenceCaptureCallback extends CaptureCallbackBase {
    public ConvergenceCaptureCallback(int capacity, RemoveListener listener) {
        super(capacity, listener);
    }

    // Results whose capture state has not settled are handed to the listener instead of being kept.
    public void handleResult(k0_2 image) {
        if (isConverged(image.D())) {
            super.enqueue(image);
        } else {
            removeListener.onRemove(image);
        }
    }

    /**
     * The metadata is read once through r_2.a, and the third state is checked only after the first
     * two pass; any other combination yields false.
     */
    public final boolean isConverged(j0_2 info) {
        q_2 result = r_2.a(info);
        if ((result.b() == o_2.LOCKED_FOCUSED || result.b() == o_2.PASSIVE_FOCUSED) && result.d() == n_2.CONVERGED) {
            return result.c() == p_2.CONVERGED;
        }
        return false;
    }
}
