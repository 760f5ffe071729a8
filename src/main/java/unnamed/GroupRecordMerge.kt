/*
 * Reconciles an incoming group record with the stored one, so that a stale member record does not
 * undo a removed or left membership. isPendingUpgradeOf spots the one exception: a new pending
 * invite that arrived through a different welcome. mergeRecords keeps the incoming record's other
 * fields and adjusts only selfMembership and pendingConfirmation.
 */
package unnamed

import dev.ipf.marmotkit.AppGroupRecordFfi
import dev.ipf.marmotkit.SelfMembershipFfi

// A group record from the core merged into the one the app holds (moved from GroupScreens.kt).

fun isPendingUpgradeOf(current: AppGroupRecordFfi, record: AppGroupRecordFfi): Boolean {
    val currentWelcomeId = current.viaWelcomeMessageIdHex
    val ourWelcomeId = record.viaWelcomeMessageIdHex
    return LazysJVM.isRemovedOrLeft(current.selfMembership) &&
        record.selfMembership == SelfMembershipFfi.MEMBER &&
        record.pendingConfirmation &&
        currentWelcomeId != null &&
        !currentWelcomeId.isBlank() &&
        ourWelcomeId != null &&
        !ourWelcomeId.isBlank() &&
        ourWelcomeId != currentWelcomeId
}

fun mergeRecords(
    record: AppGroupRecordFfi,
    existing: AppGroupRecordFfi,
): AppGroupRecordFfi {
    val isPendingUpgrade = isPendingUpgradeOf(existing, record)
    val mergedSelfMembership =
        when {
            LazysJVM.isRemovedOrLeft(record.selfMembership) -> record.selfMembership
            // Example: the stored copy is removed with welcome A, and the incoming record is a
            // pending member via welcome B. Then this branch is skipped and the member state is
            // kept. If the incoming record came via welcome A, the removed state stays.
            LazysJVM.isRemovedOrLeft(existing.selfMembership) && !isPendingUpgrade -> existing.selfMembership
            else -> record.selfMembership
        }

    return record.copy(
        pendingConfirmation =
            record.pendingConfirmation && !LazysJVM.isRemovedOrLeft(mergedSelfMembership),
        selfMembership = mergedSelfMembership,
    )
}
