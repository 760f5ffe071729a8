/*
 * Seek map for a run of equal-sized segments that starts at byte dataStart. The segment count is
 * the byte span divided by the segment size. Each segment starts at index × multiplier timescale
 * units, converted to microseconds and rounded down. A seek target is turned into a segment index
 * clamped to the valid range. The result is that segment alone, or that segment and the next one.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.extractor.SeekPoint;
import java.math.RoundingMode;

public final class ChunkedSeekMap implements SeekMap {
    public final SegmentFormat format;
    public final int multiplier;
    public final long dataStart;
    public final long segmentCount;
    public final long durationUs;

    public ChunkedSeekMap(SegmentFormat fmt, int mult, long pos1, long pos2) {
        format = fmt;
        multiplier = mult;
        dataStart = pos1;
        // Integer division drops any trailing partial segment.
        segmentCount = (pos2 - pos1) / fmt.segmentSize;
        // The duration is the start time of the segment just past the last full one.
        durationUs = segmentStartUs(segmentCount);
    }

    @Override
    public boolean isSeekable() {
       return true;
    }

    @Override
    public SeekPoints getSeekPoints(long targetTimeUs) {
        // With timescale 8000 and multiplier 160, a target of 1,000,000 us gives 8e9 / 1.6e8 = 50,
        // and segment 50 starts exactly at 1,000,000 us.
        long targetUnits = (targetTimeUs * format.timescale) / (multiplier * 1000000L);
        long index = DefaultStringValue.clamp(targetUnits, 0L, segmentCount - 1);
        int segSize = format.segmentSize;
        long currentTimeUs = segmentStartUs(index);
        long currentPos = dataStart + index * segSize;
        SeekPoint currentPoint = new SeekPoint(currentTimeUs, currentPos);
        // A single point is returned when the segment already starts at or after the target, or
        // when no later segment exists.
        if (currentTimeUs >= targetTimeUs || index == segmentCount - 1) {
            return new SeekPoints(currentPoint, currentPoint);
        } else {
            long nextIndex = index + 1;
            long nextTimeUs = segmentStartUs(nextIndex);
            long nextPos = dataStart + nextIndex * segSize;
            SeekPoint nextPoint = new SeekPoint(nextTimeUs, nextPos);
            return new SeekPoints(currentPoint, nextPoint);
        }
    }

    @Override
    public long getDurationUs() {
       return durationUs;
    }

    public long segmentStartUs(long index) {
        long scaled = index * multiplier;
        long timescale = format.timescale;
        String defaultValue = DefaultStringValue.DEFAULT_VALUE;
        return DefaultStringValue.scale(scaled, 1000000L, timescale, RoundingMode.DOWN);
    }
}
