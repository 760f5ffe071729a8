/*
 * Groups a member's three required string identifiers: memberRef, accountIdHex and npub.
 */
package dev.ipf.marmotkit

data class MemberRefFfi (
    var memberRef: kotlin.String,
    var accountIdHex: kotlin.String,
    var npub: kotlin.String
) {
    companion object
}
