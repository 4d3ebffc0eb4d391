package app.ads

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A [MutableLiveData] that delivers each value only once.
 *
 * It doesn't work as expected if multiple observers are added to a single
 * [SingleLiveEvent]: only one of them is notified.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Raised when a value is set and cleared by the first wrapper that forwards it.
     */
    private val pending = AtomicBoolean(false)

    private fun dispatchIfPending(observer: Observer<in T>, o: T) {
        // compareAndSet lets only one wrapper forward each value; redeliveries and other observers
        // are skipped.
        if (pending.compareAndSet(true, false)) observer.onChanged(o)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        if (hasActiveObservers()) {
            Log.w(
                "SingleLiveEvent",
                "Multiple observers registered but only one will be notified of changes."
            )
        }
        // Forward a value only while it is pending, clearing the pending flag
        super.observe(owner, Observer { t -> dispatchIfPending(observer, t) })
    }

    override fun setValue(o: T) {
        // This will mark data as ready to be shown
        pending.set(true)
        super.setValue(o)
    }
}
