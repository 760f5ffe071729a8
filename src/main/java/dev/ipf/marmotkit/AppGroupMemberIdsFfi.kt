/*
 * Carries a group's hex id together with the hex ids of its members and admins.
 */
package dev.ipf.marmotkit

data class AppGroupMemberIdsFfi(
    var groupIdHex: String,
    var memberIdsHex: List<String>,
    var adminIdsHex: List<String>,
) {
    companion object
}
