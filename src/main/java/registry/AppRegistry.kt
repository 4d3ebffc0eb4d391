/*
 * Process-wide holder of one Application, reached through the companion's single instance.
 * application stays null until register runs, and a later register replaces the earlier value.
 */
package registry

import android.app.Application

/** Keeps the application that the feature modules registered at start-up (RadarMapModule.init). */
class AppRegistry private constructor() {
    var application: Application? = null
        private set

    fun register(application: Application) {
        this.application = application
    }

    companion object {
        val instance = AppRegistry()
    }
}
