package unnamed;

import java.util.Arrays;

public final class ChunkIndex implements SeekableSource {
    public final int length;
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;
    public final long totalDurationUs;

    /**
     * The four arrays are parallel, are stored as given, and length comes from sizes.
     */
    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {

        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        this.length = this.sizes.length;
        if (this.length > 0) {
            int lastIndex = this.length - 1;
            // The total is the last chunk's start plus its duration. Example: 9000000 + 1000000 =
            // 10000000 µs.
            this.totalDurationUs = durationsUs[lastIndex] + timesUs[lastIndex];
        } else {
            this.totalDurationUs = 0L;
        }

    }

    public boolean isReady() {
        return true;
    }

    public h48 seekTo(long timeUs) {
        int chunkIndex = DefaultStringValue.binarySearch(timesUs, timeUs, true);
        k48 plainPoint = new k48(timesUs[chunkIndex], offsets[chunkIndex]);
        // When the target falls strictly after a chunk's start and a later chunk exists, both
        // neighbouring points are returned. Otherwise the same point is returned twice.
        if (timesUs[chunkIndex] < timeUs && chunkIndex != length - 1) {
            k48 nextPoint = new k48(timesUs[chunkIndex + 1], offsets[chunkIndex + 1]);
            return new h48(plainPoint, nextPoint);
        } else {
            return new h48(plainPoint, plainPoint);
        }
    }

    public long getDuration() {
        return this.totalDurationUs;
    }

    public String toString() {
        return "ChunkIndex(length=" + this.length + ", sizes=" + Arrays.toString(this.sizes) + ", offsets=" + Arrays.toString(this.offsets) + ", timeUs=" + Arrays.toString(this.timesUs) + ", durationsUs=" + Arrays.toString(this.durationsUs) + ")";
    }
}
