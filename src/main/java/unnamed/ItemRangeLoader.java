/*
 * Prefetch callback for a lazy list that schedules nested prefetch for a run of item indexes
 * starting at startIndex. The run length comes from the scope's nested prefetch item count. The
 * LazyListState passed to the constructor is not stored.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemRangeLoader implements Function1 {
    public final int startIndex;

    @Override
    public final Object invoke(Object obj) {
        NestedPrefetchScope itemProvider = (NestedPrefetchScope) obj;
        Snapshot snapshot = SnapshotHelpers.currentSnapshot();
        Function1 readObserver = snapshot != null ? snapshot.getReadObserver() : null;
        SnapshotHelpers.restoreNonObservable(snapshot, SnapshotHelpers.enterNonObservable(snapshot), readObserver);
        // An unknown size (-1) falls back to two items
        int itemCount = itemProvider.getNestedPrefetchItemCount() == -1 ? 2 : itemProvider.getNestedPrefetchItemCount();
        // With startIndex 5 and a count of 3, it schedules 5, 6 and 7. With the -1 fallback it
        // schedules 5 and 6.
        for (int i = 0; i < itemCount; i++) {
            itemProvider.schedulePrefetch(this.startIndex + i);
        }
        return Unit.INSTANCE;
    }

    public ItemRangeLoader(LazyListState listState, int i) {
        this.startIndex = i;
    }
}
