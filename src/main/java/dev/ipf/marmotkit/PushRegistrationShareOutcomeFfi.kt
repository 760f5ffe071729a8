package dev.ipf.marmotkit

/**
 * Unsigned counts are never negative; nothing here enforces how they add up.
 */
data class PushRegistrationShareOutcomeFfi (
    var `status`: PushRegistrationShareStatusFfi, 
    var `attemptedGroups`: kotlin.UInt, 
    var `succeededGroups`: kotlin.UInt, 
    var `failedGroups`: kotlin.UInt, 
    var `pendingGroups`: kotlin.UInt
) {
    companion object
}
