/*
 * Pairs a push registration with the group-sharing outcome reported alongside it.
 */
package dev.ipf.marmotkit

data class PushRegistrationSyncResultFfi (
    var `registration`: PushRegistrationFfi, 
    var `share`: PushRegistrationShareOutcomeFfi
) {
    companion object
}
