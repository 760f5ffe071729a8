/*
 * Mutable record of one group member: hex id, npub, optional account and display name, and local,
 * admin and self flags.
 */
package dev.ipf.marmotkit

data class GroupMemberDetailsFfi(
    var memberIdHex: String,
    var account: String?,
    var local: Boolean,
    var isAdmin: Boolean,
    var isSelf: Boolean,
    var npub: String,
    var displayName: String?,
) {
    companion object
}
