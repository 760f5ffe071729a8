/*
 * Bundles a send summary, group details and group management state into one mutable record.
 */
package dev.ipf.marmotkit

data class GroupMutationResultFfi(
    var summary: SendSummaryFfi,
    var details: GroupDetailsFfi,
    var managementState: GroupManagementStateFfi,
) {
    companion object
}
