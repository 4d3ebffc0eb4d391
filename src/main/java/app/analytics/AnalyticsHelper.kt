/*
 * Lazily builds one shared FirebaseAnalytics instance with double-checked locking, so concurrent
 * getAnalytics callers create it once.
 */
package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import te.c_2
import te.m_2

@Volatile private var analytics: FirebaseAnalytics? = null
private val lock = Any()

fun c_2.getAnalytics(): FirebaseAnalytics {
    if (analytics == null) {
        synchronized(lock) {
            // Rechecked under the lock because another thread may have assigned it while this one
            // waited.
            if (analytics == null) {
                analytics = FirebaseAnalytics.getInstance(m_2.a(c_2.a).k())
            }
        }
    }
    return analytics!!
}
