/*
 * Lifecycle observer that overrides b and e. Each override calls the inherited method and then
 * throws NullPointerException.
 */
package org.greenrobot.qwerty.common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ContainerLifecycleObserver : DefaultLifecycleObserver {
    override fun b(owner: LifecycleOwner) {
        super.b(owner)
        throw NullPointerException()
    }

    override fun e(owner: LifecycleOwner) {
        super.e(owner)
        throw NullPointerException()
    }
}
