/*
 * Pairs a group record with a send summary as one value.
 */
package dev.ipf.marmotkit

public data class GroupInviteDeclineResultFfi (
    var group: AppGroupRecordFfi, 
    var summary: SendSummaryFfi
) {
    companion object
}
