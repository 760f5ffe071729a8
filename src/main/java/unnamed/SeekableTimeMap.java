/*
 * Seek map for a media extractor, where the meaning of source and of the long value depends on
 * kind. Kind 0 holds a jh0 whose array i of seek maps is queried, and its long value is the
 * duration. Kind 1 holds FlacStreamMetadata plus a byte offset that is added to every seek table
 * offset. Other kinds hold a prepared SeekPoints pair and a duration. getDuration, isReady and
 * seekTo each switch on kind, so source must have the type its kind expects or seekTo throws
 * ClassCastException.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

/**
 * {@link SeekableSource} whose behaviour depends on {@link #kind}: 0 takes the earliest seek points of
 * several sources, 1 looks positions up in a time table, any other value returns fixed seek points.
 */
public class SeekableTimeMap implements SeekableSource {
    public byte kind;

    public final Object source;
    public final long durationOrOffset;

    /**
     * Builds a kind 2 map whose seeks all land at time 0, position 0, with the given duration.
     */
    public SeekableTimeMap(long duration) {
        this(duration, 0L);
        kind = 2;
    }

    @Override
    public final long getDuration() {
        switch (this.kind) {
            case 0:
                return this.durationOrOffset;
            case 1:
                return ((FlacStreamMetadata) this.source).getDurationUs();
            default:
                return this.durationOrOffset;
        }
    }

    public SeekableTimeMap(Object obj, long value, byte type) {
        this.kind = type;
        this.source = obj;
        this.durationOrOffset = value;
    }

    public SeekableTimeMap(long timeUs, long offsetUs) {
        this.kind = 2;
        this.durationOrOffset = timeUs;
        // Offset 0 uses SeekPoint.START. Because both points of the pair are the same start point,
        // every seek resolves to it.
        SeekPoint startPoint = offsetUs == 0L ? SeekPoint.START : new SeekPoint(0L, offsetUs);
        this.source = new SeekMap.SeekPoints(startPoint, startPoint);
    }

    @Override
    public final boolean isReady() {
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final SeekMap.SeekPoints seekTo(long timeUs) {
        byte type = this.kind;
        Object dataObj = this.source;
        switch (type) {
            case 0: {
                jh0 merged = (jh0) dataObj;
                // Queries every map in i and keeps the result with the earliest first point.
                // Because the comparison is strict, the earlier map wins a tie. i must hold at
                // least one map.
                SeekMap.SeekPoints result = merged.i[0].getSeekPoints(timeUs);

                for (int i = 1; i < merged.i.length; i++) {
                    SeekMap.SeekPoints sub = merged.i[i].getSeekPoints(timeUs);
                    if (sub.first.timeUs < result.first.timeUs) {
                        result = sub;
                    }
                }

                return result;
            }
            case 1: {
                FlacStreamMetadata indexed = (FlacStreamMetadata) dataObj;

                // Fails with NullPointerException when the metadata has no seek table.
                indexed.seekTable.getClass();
                FlacStreamMetadata.SeekTable table = indexed.seekTable;
                long[] timesUs = table.pointSampleNumbers;
                long[] positions = table.pointOffsets;
                // Converts the time to a sample number and clamps it to 0..totalSamples-1. For
                // example, at 44100 Hz, 500000 us gives sample 22050.
                long seekTimeUs = Util.constrainValue(indexed.sampleRate * timeUs / 1000000L, 0L, indexed.totalSamples - 1L);
                // Finds the index of the last table entry whose sample number is at or below the
                // target, or -1 when the target is before the first entry. In that case the time
                // and offset below fall back to 0.
                int currentSampleIndex = Util.binarySearchFloor(timesUs, seekTimeUs, true, false);
                long currentTimeUs = currentSampleIndex == -1 ? 0 : timesUs[currentSampleIndex];
                long currentOffset = currentSampleIndex == -1 ? 0 : positions[currentSampleIndex];
                // Converts the entry's sample number back to microseconds. For example, sample
                // 22050 at 44100 Hz gives 500000 us.
                long firstTimeUs = (currentTimeUs * 1000000L) / indexed.sampleRate;
                SeekPoint firstSeekPoint = new SeekPoint(firstTimeUs, this.durationOrOffset + currentOffset);

                SeekMap.SeekPoints secondSeekPoints;
                // An exact hit, or the last table entry, gives a single point. Otherwise the
                // target is bracketed by this entry and the next one.
                if (firstTimeUs == timeUs || currentSampleIndex == timesUs.length - 1) {
                    secondSeekPoints = new SeekMap.SeekPoints(firstSeekPoint, firstSeekPoint);
                } else {
                    int nextSampleIndex = currentSampleIndex + 1;
                    long nextSampleTimeUs = timesUs[nextSampleIndex];
                    long nextSampleOffset = positions[nextSampleIndex];
                    SeekPoint secondSeekPoint = new SeekPoint((nextSampleTimeUs * 1000000L) / indexed.sampleRate, this.durationOrOffset + nextSampleOffset);
                    secondSeekPoints = new SeekMap.SeekPoints(firstSeekPoint, secondSeekPoint);
                }

                return secondSeekPoints;
            }
            default:
                return (SeekMap.SeekPoints) dataObj;
        }
    }
}
