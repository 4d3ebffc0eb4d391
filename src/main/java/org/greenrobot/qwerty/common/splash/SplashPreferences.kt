/*
 * Keeps a persistent count of app opens in a private SharedPreferences file, reached through one
 * lazily created shared instance.
 */
package org.greenrobot.qwerty.common.splash

import android.content.Context
import android.content.SharedPreferences

class SplashPreferences private constructor(context: Context) {
    private val prefs: SharedPreferences = context.applicationContext
        .getSharedPreferences("mn_splash_prefs", Context.MODE_PRIVATE)

    fun incrementAppOpenCount(): Int {
        // A missing key reads as 0, so the first call stores and returns 1.
        val count = prefs.getInt("app_open_count", 0) + 1
        prefs.edit().putInt("app_open_count", count).apply()
        return count
    }

    companion object {
        private var instance: SplashPreferences? = null

        fun getOrCreate(context: Context): SplashPreferences {
            return instance ?: SplashPreferences(context).also { instance = it }
        }
    }
}
