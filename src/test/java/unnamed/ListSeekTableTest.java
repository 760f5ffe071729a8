/*
 * Checks a ListSeekTable built from two cues: it has one event at time 0, with no cues before it
 * and both cues from then on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class ListSeekTableTest {
    @Test
    public void oneEventAtZeroShowsEveryCueFromThenOn() {
        ListSeekTable subtitle = new ListSeekTable(List.of("a", "b"));
        assertEquals(List.of(), subtitle.getCues(-1));
        assertEquals(List.of("a", "b"), subtitle.getCues(0));
        // After time -1 the next event is index 0; at time 0 there is none, shown as -1.
        assertEquals(0, subtitle.getNextEventTimeIndex(-1));
        assertEquals(-1, subtitle.getNextEventTimeIndex(0));
        assertEquals(0L, subtitle.getEventTime(0));
    }
}
