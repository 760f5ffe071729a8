/*
 * Acts once per read-marker snapshot version. When the updater is enabled and a snapshot is
 * present whose version differs from the one in lastReadHolder, it may ask the LazyListState to
 * scroll. It then records the version and passes the snapshot to the Function1 held in
 * callbackHolder. lastReadHolder therefore keeps the scroll and the callback from repeating for a
 * version already handled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyListState;

public final class ReadMarkerUpdater implements Function0 {
    public final ReadMarkerSnapshot snapshot;
    public final long generation;
    public final LazyListState listState;
    public final Integer anchorIndex;
    public final boolean enabled;
    public final MutableState lastReadHolder;
    public final MutableState callbackHolder;

    public ReadMarkerUpdater(ReadMarkerSnapshot snapshot, long generation, LazyListState listState, Integer anchorIndex, boolean enabled, MutableState lastReadHolder, MutableState callbackHolder) {
        this.snapshot = snapshot;
        this.generation = generation;
        this.listState = listState;
        this.anchorIndex = anchorIndex;
        this.enabled = enabled;
        this.lastReadHolder = lastReadHolder;
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final Object invoke() {
        ReadMarkerSnapshot snapshot = this.snapshot;
        // A null snapshot or a disabled updater does nothing and leaves lastReadHolder unchanged.
        if (snapshot == null || !enabled) {
            snapshot = null;
        }
        if (snapshot != null) {
            long snapshotValue = snapshot.version;
            MutableState lastRead = this.lastReadHolder;
            Long value = (Long) lastRead.getValue();
            if (value == null || value.longValue() != snapshotValue) {
                MessageMarker marker = snapshot.marker;
                if (marker != null) {
                    int markerValue = marker.targetIndex;
                    // A scroll happens only when the snapshot's generation matches this updater's
                    // and the list is not being scrolled.
                    if (snapshot.generation == generation) {
                        LazyListState listState = this.listState;
                        if (!listState.isScrollInProgress()) {
                            boolean equals = marker.messageId.equals(snapshot.messageId);
                            Number number;
                            // When the marker's messageId equals the snapshot's, the scroll
                            // targets marker.targetIndex; otherwise it targets anchorIndex, and a
                            // null anchorIndex means no scroll.
                            if (equals) {
                                number = markerValue;
                            } else {
                                number = anchorIndex;
                            }
                            // fallbackOffset is used only when the ids differ and currentIndex
                            // differs from targetIndex. For example, differing ids with
                            // currentIndex 5 and targetIndex 7 give fallbackOffset, while equal
                            // ids always give targetOffset.
                            int index = !equals && marker.currentIndex != markerValue ? marker.fallbackOffset : marker.targetOffset;
                            if (number != null) {
                                listState.requestScrollToItem(number.intValue(), index);
                            }
                        }
                    }
                }
                // The version is stored and the callback runs even when no scroll was requested,
                // as with a null marker or a generation mismatch.
                lastRead.setValue(snapshotValue);
                ((Function1) callbackHolder.getValue()).invoke(snapshot);
            }
        }
        return Unit.INSTANCE;
    }
}
