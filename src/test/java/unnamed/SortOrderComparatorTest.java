package unnamed;

import static org.junit.Assert.assertEquals;

import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.marmotkit.MarkdownDocumentFfi;
import dev.ipf.marmotkit.TimelineMessageRecordFfi;
import dev.ipf.marmotkit.TimelineReactionSummaryFfi;

import androidx.compose.ui.geometry.Rect;

import java.util.List;

import org.junit.Test;

/** The orders the callers chain from SortOrderComparator and SortComparator3 kinds. */
public class SortOrderComparatorTest {
    private static RelayEvent event(String id, long createdAt) {
        return new RelayEvent(id, "pub", createdAt, 1, List.of(), "", "sig");
    }

    private static MessageRecord cached(long recordedAt, long cachedAt, String key) {
        AppMessageRecordFfi record = new AppMessageRecordFfi(key, "in", "g", "s", "", new MarkdownDocumentFfi(List.of(), false, new byte[0]),
                1L, List.of(), null, null, null, recordedAt, recordedAt, null);
        return new MessageRecord(record, cachedAt, new StringKey(key));
    }

    private static TimelineMessageRecordFfi timeline(String id, long timelineAt) {
        return new TimelineMessageRecordFfi(id, null, null, null, null, "in", "g", "s", "", new MarkdownDocumentFfi(List.of(), false, new byte[0]),
                1L, List.of(), timelineAt, timelineAt, null, null, null, List.of(), null, null,
                new TimelineReactionSummaryFfi(List.of(), List.of()), false, null, null, null);
    }

    /** SuspendActionLambda2's numbered export: oldest first by the unsigned timeline time, a tie by message id. */
    @Test
    public void timelineRecordsSortOldestFirstUnsignedThenById() {
        TimelineMessageRecordFfi latest = timeline("00", -1L);
        TimelineMessageRecordFfi tiedB = timeline("bb", 7L);
        TimelineMessageRecordFfi tiedA = timeline("aa", 7L);
        TimelineMessageRecordFfi first = timeline("ff", 2L);
        SortComparator3 order = new SortComparator3(new SortOrderComparator((byte) 15), (byte) 9);
        assertEquals(List.of(first, tiedA, tiedB, latest), ListUtils.sortedWith(List.of(latest, tiedB, first, tiedA), order));
    }

    /** DmAppStateWorker's reference lookups: the newest event wins, a tie goes to the id first in case-blind order. */
    @Test
    public void relayEventsSortNewestFirstThenByIdIgnoringCase() {
        RelayEvent olderB = event("B", 5L);
        RelayEvent newest = event("c", 9L);
        RelayEvent olderA = event("a", 5L);
        for (byte[] kinds : new byte[][]{{24, 20}, {25, 21}}) {
            SortComparator3 order = new SortComparator3(new SortOrderComparator(kinds[0]), kinds[1]);
            assertEquals(List.of(newest, olderA, olderB), ListUtils.sortedWith(List.of(olderB, newest, olderA), order));
        }
    }

    /** PendingStateAction's cached messages: by recorded time, then cached time, both unsigned, then by key. */
    @Test
    public void cachedMessagesSortByUnsignedTimesThenKey() {
        MessageRecord recordedLast = cached(-1L, 1L, "a");
        MessageRecord keyB = cached(5L, 7L, "b");
        MessageRecord keyA = cached(5L, 7L, "a");
        MessageRecord cachedLast = cached(5L, -1L, "a");
        SortComparator3 order = new SortComparator3(new SortComparator3(new SortOrderComparator((byte) 20), (byte) 14), (byte) 15);
        assertEquals(List.of(keyA, keyB, cachedLast, recordedLast),
                ListUtils.sortedWith(List.of(recordedLast, cachedLast, keyB, keyA), order));
    }

    /** ReadingOrderSorter's orders of semantics nodes: by the left edge left to right, by the right edge right to left, a tie by the top. */
    @Test
    public void readingOrderRunsFromTheLeadingEdge() {
        SemanticsElement wide = () -> new Rect(0f, 0f, 100f, 10f);
        SemanticsElement narrowLow = () -> new Rect(50f, 20f, 100f, 30f);
        SemanticsElement narrowHigh = () -> new Rect(50f, 0f, 100f, 10f);
        assertEquals(List.of(wide, narrowHigh, narrowLow), ListUtils.sortedWith(List.of(narrowLow, narrowHigh, wide), SortOrderComparator.LEFT_TO_RIGHT));
        assertEquals(List.of(narrowHigh, wide, narrowLow), ListUtils.sortedWith(List.of(narrowLow, wide, narrowHigh), SortOrderComparator.RIGHT_TO_LEFT));
    }
}
