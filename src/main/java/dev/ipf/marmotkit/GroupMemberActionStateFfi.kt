/*
 * Holds what the local account may do to one group member.
 */
package dev.ipf.marmotkit

public data class GroupMemberActionStateFfi(
    var memberIdHex: String,
    var isSelf: Boolean,
    var isAdmin: Boolean,
    var canRemove: Boolean,
    var canPromote: Boolean,
    var canDemote: Boolean,
) {
    companion object
}
