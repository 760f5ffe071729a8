/*
 * Exercises three seek maps, each checked through the pair of SeekPoints that getSeekPoints
 * returns. ChunkIndex is built from chunk sizes, offsets, durations and start times.
 * ChunkIndexSeekMap interpolates between two parallel arrays. ChunkedSeekMap is built from a
 * segment format and a byte range. The pair holds one point twice when the target lands exactly on
 * a point or past the last one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The media seek maps: a time found between two points, or one point at an exact hit and past the end. */
@RunWith(RobolectricTestRunner.class)
public class SeekMapsTest {
    private static void assertPoints(SeekMap.SeekPoints points, long firstTimeUs, long firstPosition, long secondTimeUs, long secondPosition) {
        assertEquals(new SeekPoint(firstTimeUs, firstPosition), points.first);
        assertEquals(new SeekPoint(secondTimeUs, secondPosition), points.second);
    }

    @Test
    public void chunkIndexBracketsATimeInsideAChunkAndEndsAfterTheLast() {
        // The duration is 3000, the last start of 2000 plus its 1000. Time 1500 lies in the chunk
        // starting at 1000 (offset 200), bracketed by the next chunk at 2000 (offset 300). Time
        // 1000 is an exact hit, and 2500 has no later chunk.
        ChunkIndex index = new ChunkIndex(new int[] {10, 10, 10}, new long[] {100, 200, 300},
                new long[] {1000, 1000, 1000}, new long[] {0, 1000, 2000});
        assertEquals(3000L, index.getDurationUs());
        assertPoints(index.getSeekPoints(1500), 1000, 200, 2000, 300);
        assertPoints(index.getSeekPoints(1000), 1000, 200, 1000, 200);
        assertPoints(index.getSeekPoints(2500), 2000, 300, 2000, 300);
    }

    @Test
    public void indexSeekMapInterpolatesBetweenItsPointsAndClampsToTheDuration() {
        // Traced from the values, {0, 2000} are milliseconds and {0, 1000} are positions. 2000 ms
        // gives the 2,000,000 µs duration, 1,000,000 µs is halfway and so gives position 500, and
        // a negative time clamps to the first point.
        ChunkIndexSeekMap map = new ChunkIndexSeekMap(-9223372036854775807L, new long[] {0, 1000}, new long[] {0, 2000});
        assertEquals(2_000_000L, map.getDurationUs());
        assertPoints(map.getSeekPoints(1_000_000), 1_000_000, 500, 1_000_000, 500);
        assertPoints(map.getSeekPoints(-1_000_000), 0, 0, 0, 0);
        assertEquals(500_000L, map.c(250));
    }

    @Test
    public void chunkedSeekMapCountsWholeSegmentsAndBracketsTheTarget() {
        // Three whole segments of 300 fit between 100 and 1100, and 3 × 1024 / 44100 s truncates
        // to 69659 µs. Segment starts are 1024/44100 s = 23219 µs at position 400 and 2048/44100 s
        // = 46439 µs at position 700. A target past the end clamps to that last whole segment.
        ChunkedSeekMap map = new ChunkedSeekMap(new SegmentFormat(44100, 300), 1024, 100, 1100);
        assertEquals(69659L, map.getDurationUs());
        assertPoints(map.getSeekPoints(30_000), 23219, 400, 46439, 700);
        assertPoints(map.getSeekPoints(1_000_000_000), 46439, 700, 46439, 700);
    }
}
