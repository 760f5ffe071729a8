/*
 * Holds an index of byte offsets and frame timestamps for one stream in two parallel 512-slot
 * arrays, and turns entries into time and position pairs for seeking. The constructor accepts only
 * track types 1 and 2 and builds a four-byte header id from a type-specific prefix and the stream
 * id's two ASCII digits. It derives totalDuration from the header's length, its scale times
 * 1,000,000 and its rate, rounded down. pointAt and findSeekPoints both divide totalDuration by
 * timeScale, which starts as the header length, to get the time of one frame.
 */
package unnamed;

import java.math.RoundingMode;

public final class OpusSeekIndex {
    public int bufferSize;
    public long[] byteOffsets;
    public int entryCount;
    public final OpusHeader format;
    public int frameCount;
    public int headerLength;
    public final int header;
    public long lastPosition;
    public int packetCount;
    public final boolean seekable;
    public int[] timestamps;
    public int timeScale;
    public final long totalDuration;
    public final int timescale;
    public final SampleOutput output;

    public OpusSeekIndex(int streamId, OpusHeader streamHeader, SampleOutput trackOutput, boolean seekable) {
        int length = streamHeader.length;
        this.format = streamHeader;
        this.seekable = seekable;
        int trackType = streamHeader.trackType();
        Checks.checkArgument(trackType == 1 || trackType == 2);
        int prefix = trackType == 2 ? 1667497984 : 1651965952;
        // Example: stream 12 gives tens 1 and ones 2, so digits puts '2' (50) in the high byte
        // over '1' (49), giving 0x3231.
        int tens = streamId / 10;
        // Two ASCII digits of the stream id
        int digits = streamId % 10 + 48 << 8 | tens + 48;
        this.header = prefix | digits;
        long scaled = streamHeader.scale * 1000000L;
        long rate = streamHeader.rate;
        String ignored = DefaultStringValue.platformInfo;
        this.totalDuration = DefaultStringValue.scaleLargeValue(length, scaled, rate, RoundingMode.DOWN);
        this.output = trackOutput;
        // timescale is set only for track type 2, from the same digits under a different prefix;
        // other types get -1.
        this.timescale = trackType == 2 ? digits | 0x62640000 : -1;
        // lastPosition starts at -1, and findSeekPoints returns it as the position while
        // entryCount is 0.
        this.lastPosition = -1L;
        this.byteOffsets = new long[512];
        this.timestamps = new int[512];
        this.timeScale = length;
    }

    public final TimePosition pointAt(int index) {
        long frame = this.timestamps[index];
        long scale = this.timeScale;
        // Dividing before multiplying truncates the per-frame time. For example, totalDuration
        // 10,000,000 with timeScale 250 gives 40,000 per frame, so timestamp 25 maps to 1,000,000.
        long timeUs = this.totalDuration / scale * frame;
        long position = this.byteOffsets[index];
        return new TimePosition(timeUs, position);
    }

    public final TimePositionPair findSeekPoints(long timeUs) {
        if (this.entryCount == 0) {
            TimePosition start = new TimePosition(0L, this.lastPosition);
            return new TimePositionPair(start, start);
        }
        long scale = this.timeScale;
        // The target frame uses the same truncated per-frame time, and binarySearchFloor picks the
        // entry to start from. An exact timestamp match returns that point twice; otherwise the
        // point is paired with the next entry while that index is still inside the array.
        int frame = (int) (timeUs / (this.totalDuration / scale));
        int index = DefaultStringValue.binarySearchFloor(this.timestamps, frame, true, true);
        if (this.timestamps[index] == frame) {
            TimePosition exact = pointAt(index);
            return new TimePositionPair(exact, exact);
        }
        TimePosition before = pointAt(index);
        int next = index + 1;
        if (next < this.byteOffsets.length) {
            return new TimePositionPair(before, pointAt(next));
        }
        return new TimePositionPair(before, before);
    }
}
