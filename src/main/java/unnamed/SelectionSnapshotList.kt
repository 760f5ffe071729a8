package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateSet

/**
 * StateAction 11/12's name for the selection set: ContactPickerContent hands its SnapshotStateSet
 * (blockedIds) to kind 12, which clears it through ChatAppUtils.clearSelection.
 */
typealias SelectionSnapshotList = SnapshotStateSet<Any?>
