/*
 * Hands out ad slots, reusing the most recently pushed pooled one before asking the subclass to
 * load a new one.
 */
package app.ads2

import android.app.Activity
import android.util.Log
import app.ads.ViewUtils.AdSlot
import java.util.Stack

abstract class BaseAdPool {

    val pool: Stack<Any> = Stack()

    abstract fun loadAd(activity: Activity): AdSlot?

    fun obtain(activity: Activity): AdSlot? {
        return if (!pool.empty()) {
            Log.d("QW_BaseAdPool", "Ad popped from pool. Pool size: ${pool.size - 1}")
            // An entry that is not an AdSlot is still removed, and null is returned.
            pool.pop() as? AdSlot
        } else  {
            loadAd(activity)
        }
    }

}
