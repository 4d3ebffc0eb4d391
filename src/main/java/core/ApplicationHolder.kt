/*
 * Holds one Application for global access; reading application before initialize throws
 * UninitializedPropertyAccessException, and a later initialize replaces it.
 */
package core

import android.app.Application

/**
 * Keeps the Application that ImagePickerContentProvider hands over at start-up.
 */
object ApplicationHolder {
    lateinit var application: Application
        private set

    fun initialize(application: Application) {
        this.application = application
    }
}
