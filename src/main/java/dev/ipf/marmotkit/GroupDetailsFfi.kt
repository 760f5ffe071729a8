/*
 * Bundles one group's record, its member details and its MLS state.
 */
package dev.ipf.marmotkit

public data class GroupDetailsFfi (
    var group: AppGroupRecordFfi, 
    var members: List<GroupMemberDetailsFfi>, 
    var mlsState: AppGroupMlsStateFfi
) {
    companion object
}
