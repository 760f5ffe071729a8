/*
 * Checks that the tracker's snapshot turns its map of group entries into SavedComposerExpansion
 * records, in the order its key queue holds them. A key with no entry in the map gives no record.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;
import kotlin.collections.ArrayDeque;
import org.junit.Test;

/**
 * The composer expansion tracker: what it saves and in which order (its map and order filled as
 * ComposerPaneKt and MainShellViewModel fill them).
 */
public class ResourceTrackerTest {
    private final ResourceTracker tracker = new ResourceTracker((byte) 0);

    /**
     * The map and the queue must both get the key, because snapshot walks the queue and looks each
     * key up in the map.
     */
    private void put(String account, String group, GroupEntry entry) {
        GroupKey2 key = new GroupKey2(account, group);
        ((MessageCache) tracker.lock).put(key, entry);
        ((ArrayDeque) tracker.currentEntry).addLast(key);
    }

    @Test
    public void snapshotFollowsTheOrderAndAPendingSettingWins() {
        put("a1", "g1", new GroupEntry(new ValueSetting(ExpansionMode.Manual, 120f), 1L, 1L, null));
        // The pending change outranks the entry's own Manual 80 setting, so g2 is saved as
        // FullScreen with a null size.
        put("a1", "g2", new GroupEntry(new ValueSetting(ExpansionMode.Manual, 80f), 1L, 1L,
                new PendingChange(new ValueSetting(ExpansionMode.FullScreen, null), 2L)));
        ((ArrayDeque) tracker.currentEntry).addLast(new GroupKey2("a2", "g3"));
        // Three keys are queued but only two records come back, because a2/g3 has no entry in the
        // map.
        List<SavedComposerExpansion> saved = tracker.snapshot();
        assertEquals(2, saved.size());
        assertEquals(new SavedComposerExpansion("a1", "g1", ExpansionMode.Manual, 120f), saved.get(0));
        assertEquals(new SavedComposerExpansion("a1", "g2", ExpansionMode.FullScreen, null), saved.get(1));
    }
}
