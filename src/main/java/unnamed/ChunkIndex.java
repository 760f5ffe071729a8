/*
 * Describes a stream split into chunks through parallel arrays of sizes, byte offsets, durations
 * and start times, and answers seek requests from them. The constructor derives the total duration
 * from the final chunk. getSeekPoints finds a chunk for the requested time and returns its start
 * either alone or paired with the next chunk's start.
 */
package unnamed;

import androidx.media3.extractor.SeekPoint;
import androidx.media3.extractor.SeekMap;
import java.util.Arrays;

public final class ChunkIndex implements SeekMap {
    public final int length;
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;
    public final long totalDurationUs;

    /**
     * The arrays are stored as given, without copying, and are read together by index, so each
     * must hold at least sizes.length entries; timesUs is searched, so it is expected in ascending
     * order.
     */
    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {

        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        this.length = this.sizes.length;
        if (this.length > 0) {
            int lastIndex = this.length - 1;
            // The stream ends where the last chunk ends: starts {0, 2000000} with durations
            // {2000000, 1500000} give 3500000.
            this.totalDurationUs = durationsUs[lastIndex] + timesUs[lastIndex];
        } else {
            this.totalDurationUs = 0L;
        }

    }

    public boolean isSeekable() {
        return true;
    }

    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        int chunkIndex = DefaultStringValue.binarySearch(timesUs, timeUs, true);
        SeekPoint plainPoint = new SeekPoint(timesUs[chunkIndex], offsets[chunkIndex]);
        // With the found chunk at index 1 of starts {0, 2000000, 4000000} and a request of
        // 2500000, the pair is 2000000 and 4000000; an exact start, or any time in the last chunk,
        // repeats the single point.
        if (timesUs[chunkIndex] < timeUs && chunkIndex != length - 1) {
            SeekPoint nextPoint = new SeekPoint(timesUs[chunkIndex + 1], offsets[chunkIndex + 1]);
            return new SeekMap.SeekPoints(plainPoint, nextPoint);
        } else {
            return new SeekMap.SeekPoints(plainPoint, plainPoint);
        }
    }

    public long getDurationUs() {
        return this.totalDurationUs;
    }

    public String toString() {
        return "ChunkIndex(length=" + this.length + ", sizes=" + Arrays.toString(this.sizes) + ", offsets=" + Arrays.toString(this.offsets) + ", timeUs=" + Arrays.toString(this.timesUs) + ", durationsUs=" + Arrays.toString(this.durationsUs) + ")";
    }
}
