package dev.ipf.marmotkit

/**
 * Unsigned counts are never negative; nothing here enforces how they add up.
 */
data class PushRegistrationShareOutcomeFfi (
    var `status`: PushRegistrationShareStatusFfi, 
    @get:JvmName("getAttemptedGroups_pVg5ArA")
    var `attemptedGroups`: kotlin.UInt, 
    @get:JvmName("getSucceededGroups_pVg5ArA")
    var `succeededGroups`: kotlin.UInt, 
    @get:JvmName("getFailedGroups_pVg5ArA")
    var `failedGroups`: kotlin.UInt, 
    @get:JvmName("getPendingGroups_pVg5ArA")
    var `pendingGroups`: kotlin.UInt
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        status: PushRegistrationShareStatusFfi,
        attemptedGroups: Int,
        succeededGroups: Int,
        failedGroups: Int,
        pendingGroups: Int,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        status, attemptedGroups.toUInt(), succeededGroups.toUInt(), failedGroups.toUInt(),
        pendingGroups.toUInt(),
    )

    companion object
}
