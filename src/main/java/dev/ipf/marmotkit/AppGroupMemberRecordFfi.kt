/*
 * Describes one group member by hex id, an optional account and a local flag.
 */
package dev.ipf.marmotkit

data class AppGroupMemberRecordFfi(
    var memberIdHex: String,
    var account: String?,
    var local: Boolean,
) {
    companion object
}
