// Stand-in for Play-services fused location (com.google.android.gms:play-services-location): the last fix and a fresh
// one as Tasks (play-services-tasks, served), from Android's LocationManager (see standin.DeviceLocation). Without
// permission or with location off, the task fails as the library's does.
package com.google.android.gms.location

import android.content.Context
import android.location.Location
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import standin.DeviceLocation

class FusedLocationProviderClient internal constructor(private val context: Context) {

    val lastLocation: Task<Location>
        get() = if (DeviceLocation.hasPermission(context)) Tasks.forResult(DeviceLocation.lastKnown(context))
        else Tasks.forException(SecurityException("Location permission not granted"))

    /**
     * Priority and cancellationToken are ignored; the library picks accuracy by the priority and
     * cancels the task when the token fires.
     */
    fun getCurrentLocation(priority: Int, cancellationToken: CancellationToken?): Task<Location> {
        val source = TaskCompletionSource<Location>()
        DeviceLocation.request(context, 0L, true, { source.trySetException(it) }) { source.trySetResult(it) }
        return source.task
    }
}
