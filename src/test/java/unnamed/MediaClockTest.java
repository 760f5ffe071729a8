/*
 * Checks how MediaClock turns raw timestamps into its own timeline: the first sample anchors the
 * offset, and 33-bit timestamps are unwrapped across the 2^33 rollover.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaClockTest {
    @Test
    public void theFirstSampleFixesTheOffsetToTheAnchor() throws Exception {
        MediaClock clock = new MediaClock(1_000_000);
        assertFalse(clock.isAnchored());
        // The first sample fixes the offset, here 1,000,000 − 400,000, so a later sample 100,000
        // higher comes out 100,000 higher.
        assertEquals(1_000_000L, clock.anchorTo(400_000));
        assertEquals(1_100_000L, clock.anchorTo(500_000));

        MediaClock firstSeen = new MediaClock(Long.MAX_VALUE - 1);
        firstSeen.waitForAnchor(5_000_000, true);
        assertEquals(5_000_000L, firstSeen.anchorTo(100));
        assertTrue(firstSeen.isAnchored());
    }

    @Test
    public void unwraps33BitTimestampsIntoTheNextCycleOrTheNearest() {
        MediaClock clock = new MediaClock(Long.MAX_VALUE);
        // Back to back, 90000 lies 180,000 ticks past 8589844592 across the 2^33 wrap, and its
        // result is 2,000,000 higher, so floor carries it into the next cycle. A sample 90,000
        // ticks below comes out 1,000,000 lower.
        assertEquals(95442717688L, clock.unwrapFloor(8589844592L));
        assertEquals(95444717688L, clock.unwrapFloor(90000));
        assertEquals(95441717688L, clock.unwrapNearest(8589754592L));
    }
}
