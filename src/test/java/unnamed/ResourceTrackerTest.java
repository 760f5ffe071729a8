package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;
import org.junit.Test;

/** The composer expansion tracker: what it saves, in which order, and when it tells its listeners. */
public class ResourceTrackerTest {
    private final ResourceTracker tracker = new ResourceTracker((byte) 0);
    private final List<List<SavedComposerExpansion>> told = new ArrayList<>();

    private void put(String account, String group, GroupEntry entry) {
        GroupKey2 key = new GroupKey2(account, group);
        ((SnapshotStateMap) tracker.lock).put(key, entry);
        ((ArrayDeque) tracker.currentEntry).addLast(key);
    }

    private void listen() {
        ((LinkedHashSet) tracker.listeners).add((Function1) states -> {
            told.add((List<SavedComposerExpansion>) states);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void snapshotFollowsTheOrderAndAPendingSettingWins() {
        put("a1", "g1", new GroupEntry(new ValueSetting(ExpansionMode.Manual, 120f), 1L, 1L, null));
        put("a1", "g2", new GroupEntry(new ValueSetting(ExpansionMode.Manual, 80f), 1L, 1L,
                new PendingChange(new ValueSetting(ExpansionMode.FullScreen, null))));
        ((ArrayDeque) tracker.currentEntry).addLast(new GroupKey2("a2", "g3"));
        List<SavedComposerExpansion> saved = tracker.snapshot();
        assertEquals(2, saved.size());
        assertEquals(new SavedComposerExpansion("a1", "g1", ExpansionMode.Manual, 120f), saved.get(0));
        assertEquals(new SavedComposerExpansion("a1", "g2", ExpansionMode.FullScreen, null), saved.get(1));
    }

    @Test
    public void aNewerGenerationDropsOnlyAPendingEntry() {
        put("a1", "g1", new GroupEntry(new ValueSetting(ExpansionMode.Manual, 120f), 1L, 1L, null));
        put("a1", "g2", new GroupEntry(new ValueSetting(ExpansionMode.Manual, 80f), 1L, 1L,
                new PendingChange(new ValueSetting(ExpansionMode.FullScreen, null))));
        listen();
        tracker.updateGeneration(2L, "a1", "g1");
        assertTrue(told.isEmpty());
        assertEquals(2L, ((GroupEntry) ((SnapshotStateMap) tracker.lock).get(new GroupKey2("a1", "g1"))).generation);
        tracker.updateGeneration(1L, "a1", "g2");
        assertTrue(told.isEmpty());
        tracker.updateGeneration(5L, "a1", "g2");
        assertEquals(1, told.size());
        assertEquals(1, told.get(0).size());
        assertFalse(((ArrayDeque) tracker.currentEntry).contains(new GroupKey2("a1", "g2")));
    }

    @Test
    public void removingByTheKeysFirstPartTellsOnlyOnAChange() {
        put("a1", "g1", new GroupEntry(new ValueSetting(ExpansionMode.Manual, 120f), 1L, 1L, null));
        put("a2", "g1", new GroupEntry(new ValueSetting(ExpansionMode.FullScreen, null), 1L, 1L, null));
        listen();
        tracker.removeGroup("zz");
        assertTrue(told.isEmpty());
        tracker.removeGroup("a1");
        assertEquals(1, told.size());
        assertEquals(new SavedComposerExpansion("a2", "g1", ExpansionMode.FullScreen, null), told.get(0).get(0));
    }
}
