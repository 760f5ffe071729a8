/*
 * Pairs an event's hex identifier with a text reason for a relay failure.
 */
package dev.ipf.marmotkit

data class RelayFailureFfi (
    var eventIdHex: kotlin.String, 
    var reason: kotlin.String
) {
    companion object
}
