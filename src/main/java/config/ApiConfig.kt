/*
 * Supplies the driving-instructor API's base URL, auth header name and auth token, each read as a
 * string resource through the DrivingInstructorModule instance's Application on every call.
 */
package config

import org.greenrobot.drivinginstructor.DrivingInstructorModule
import org.greenrobot.drivinginstructor.R

/**
 * The driving-instructor API and its file store: base URL and auth header, read from the module's resources.
 */
object ApiConfig {
    private fun text(id: Int) = DrivingInstructorModule.requireInstance().application.getString(id)

    fun baseUrl(): String = text(R.string.mn_di_api_base_url)

    fun authHeaderName(): String = text(R.string.mn_di_api_auth_header)

    fun authToken(): String = text(R.string.mn_di_api_auth_token)
}
