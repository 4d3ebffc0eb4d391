/*
 * Records one app version's session count, first and last session times, and session durations.
 */
package ads.config

import version.AppVersion

data class VersionMilestone(
    val version: AppVersion,
    val sessionCount: Int,
    val firstSessionTime: Long,
    val lastSessionTime: Long,
    val currentSessionDuration: Long,
    val lastSessionDuration: Long
)
