/*
 * Pairs a hex group id string with a free-form reason string.
 */
package dev.ipf.marmotkit

public data class GroupLeaveFailureFfi (
    var groupIdHex: String, 
    var reason: String
) {
    companion object
}
