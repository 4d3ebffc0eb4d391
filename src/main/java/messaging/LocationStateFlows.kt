/*
 * Keeps the shared flows in one app-wide object, so emitters and collectors need no reference to
 * each other.
 */
package messaging

import kotlinx.coroutines.flow.MutableSharedFlow

/** Push events of the location finder: FcmMessageHandler emits them, the screens and the sharing service collect. */
object LocationStateFlows {
    /** LOCATION_START (true) / LOCATION_STOP (false); the last one is replayed to a new collector. */
    private val locationState = MutableSharedFlow<Boolean>(replay = 1)
    /**
     * With no replay and no buffer, an emit waits until every current collector has taken the
     * value, and the value is dropped when nobody is collecting.
     */
    private val userLocation = MutableSharedFlow<UserLocation>()
    private val ping = MutableSharedFlow<Boolean>()

    /** PERMISSION_NEW / PERMISSION_APPROVED / PERMISSION_REMOVED. */
    val permissionsChanged = MutableSharedFlow<Boolean>()

    fun locationStateChanges() = locationState

    fun userLocationFlow() = userLocation

    fun connectivity() = ping
}
