/*
 * Holds one enforcement level for each of five privacy groups and turns a level into a choice of
 * callback. Each handle method reads its group's field and hands it to _applyLevel, which runs
 * exactly one of the pass, mask or suppress lambdas. Every group defaults to SUPPRESS. The
 * companion builds all-MASK or all-PASS sets, and merge pairs each field with another instance's
 * field through Combiner.
 */
package ads.config

import comparison.Combiner

/**
 * Per-group enforcement level (suppress / mask / pass).
 */
data class PrivacyGroupRestrictions(
    val sensitiveId: RestrictionLevel = RestrictionLevel.SUPPRESS,
    val network: RestrictionLevel = RestrictionLevel.SUPPRESS,
    val preciseLocation: RestrictionLevel = RestrictionLevel.SUPPRESS,
    val deviceFingerprint: RestrictionLevel = RestrictionLevel.SUPPRESS,
    val demographics: RestrictionLevel = RestrictionLevel.SUPPRESS
) {

    /**
     * Three levels; each one needs a matching branch in _applyLevel to pick its callback.
     */
    enum class RestrictionLevel {
        SUPPRESS, MASK, PASS
    }

    companion object {
        fun allMasked(): PrivacyGroupRestrictions = PrivacyGroupRestrictions(
            sensitiveId = RestrictionLevel.MASK,
            network = RestrictionLevel.MASK,
            preciseLocation = RestrictionLevel.MASK,
            deviceFingerprint = RestrictionLevel.MASK,
            demographics = RestrictionLevel.MASK
        )

        fun allPassed(): PrivacyGroupRestrictions = PrivacyGroupRestrictions(
            sensitiveId = RestrictionLevel.PASS,
            network = RestrictionLevel.PASS,
            preciseLocation = RestrictionLevel.PASS,
            deviceFingerprint = RestrictionLevel.PASS,
            demographics = RestrictionLevel.PASS
        )
    }

    /**
     * All three callbacks default to no-ops, so a caller may pass only the branches it cares
     * about.
     */
    fun handleSensitiveId(
        onPass: () -> Unit = {},
        onMask: () -> Unit = {},
        onSuppress: () -> Unit = {}
    ) = _applyLevel(sensitiveId, onPass, onMask, onSuppress)

    /**
     * Suppress runs an empty lambda here, so a SUPPRESS network level triggers neither callback;
     * the same holds for the three handlers below.
     */
    fun handleNetwork(
        onPass: () -> Unit,
        onMask: () -> Unit
    ) = _applyLevel(network, onPass, onMask, {})

    fun handlePreciseLocation(
        onPass: () -> Unit,
        onMask: () -> Unit
    ) = _applyLevel(preciseLocation, onPass, onMask, {})

    fun handleDeviceFingerprint(
        onPass: () -> Unit,
        onMask: () -> Unit
    ) = _applyLevel(deviceFingerprint, onPass, onMask, {})

    fun handleDemographics(
        onPass: () -> Unit,
        onMask: () -> Unit
    ) = _applyLevel(demographics, onPass, onMask, {})

    fun runAll(onPass: Runnable, onMask: Runnable, onSuppress: Runnable) {
        handleSensitiveId({ onPass.run() }, { onMask.run() }, { onSuppress.run() })
    }

    /**
     * Adapts Java Runnables to the Kotlin lambdas that handleDeviceFingerprint expects; a SUPPRESS
     * level runs neither.
     */
    fun runOnDeviceFingerprint(onPass: Runnable, onMask: Runnable) {
        handleDeviceFingerprint({ onPass.run() }, { onMask.run() })
    }

    // Combines each group's level with the matching level of the other restrictions.
    fun merge(other: PrivacyGroupRestrictions): PrivacyGroupRestrictions = copy(
        sensitiveId = Combiner.combine(sensitiveId, other.sensitiveId),
        network = Combiner.combine(network, other.network),
        preciseLocation = Combiner.combine(preciseLocation, other.preciseLocation),
        deviceFingerprint = Combiner.combine(deviceFingerprint, other.deviceFingerprint),
        demographics = Combiner.combine(demographics, other.demographics)
    )

    fun _applyLevel(
        level: RestrictionLevel,
        onPass: () -> Unit,
        onMask: () -> Unit,
        onSuppress: () -> Unit
    ) {
        // Example: with the defaults, level is SUPPRESS, so only onSuppress runs.
        when (level) {
            RestrictionLevel.PASS -> onPass()
            RestrictionLevel.MASK -> onMask()
            RestrictionLevel.SUPPRESS -> onSuppress()
        }
    }
}
