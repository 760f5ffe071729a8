/*
 * Maps between stream positions and media times for a media3 extractor, using two parallel arrays
 * of reference points and straight-line interpolation between neighbours. getSeekPoints clamps a
 * time to the duration, converts it to milliseconds and interpolates over timesUs to get a
 * position. c goes the other way, from a position to a time. Both share interpolate, which takes
 * the keys array and the values array as arguments, so one routine serves either direction.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekPoint;
import androidx.media3.extractor.SeekMap;
import android.util.Pair;

public final class ChunkIndexSeekMap implements SeekMap {
    public final long durationUs;
    public final long[] positions;
    public final long[] timesUs;

    /**
     * interpolate indexes both arrays with the same index, so positions and timesUs must be the
     * same length. When the duration equals -9223372036854775807, the media3 unset value, it is
     * taken from the last timesUs entry through ft9.M. That path needs a non-empty array.
     */
    public ChunkIndexSeekMap(long durationUs, long[] positions, long[] timesUs) {
        this.positions = positions;
        this.timesUs = timesUs;
        if (durationUs == -9223372036854775807L) {
            durationUs = ft9.M(timesUs[timesUs.length - 1]);
        }
        this.durationUs = durationUs;
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    // linearly interpolates between the two reference points around the given value
    public static Pair<Long, Long> interpolate(long defaultPercent, long[] negativeMilliseconds, long[] valueAtProgress) {
        double positivePercentDelta;
        // The search result is the lower reference point and the next index is the upper one.
        // Example: keys {0, 100, 200}, values {0, 1000, 3000}, input 150 with index 1 gives delta
        // (150-100)/(200-100) = 0.5 and value 1000 + (long)(2000*0.5) = 2000, so the result is
        // (150, 2000).
        int keyFramei = DefaultStringValue.binarySearch(negativeMilliseconds, defaultPercent, true);
        long keyFramePercent = negativeMilliseconds[keyFramei];
        long keyFrameValue = valueAtProgress[keyFramei];
        int secondKeyFrameI = keyFramei + 1;
        // When the lower point is the last one there is nothing to interpolate toward. The pair
        // then holds that point's own key instead of the input.
        if (secondKeyFrameI == negativeMilliseconds.length) {
            return Pair.create(Long.valueOf(keyFramePercent), Long.valueOf(keyFrameValue));
        } else {
            long secondKeyFramePercent = negativeMilliseconds[secondKeyFrameI];
            long secondKeyFrameValue = valueAtProgress[secondKeyFrameI];
            // Equal neighbouring keys would divide by zero, so the lower point's value is used
            // unchanged.
            if (secondKeyFramePercent == keyFramePercent) {
                positivePercentDelta = 0.0d;
            } else {
                positivePercentDelta = ((double) defaultPercent - keyFramePercent) / (secondKeyFramePercent - keyFramePercent);
            }
            // The long cast truncates the scaled difference toward zero before the lower value is
            // added.
            return Pair.create(Long.valueOf(defaultPercent), Long.valueOf(((long) (((double) (secondKeyFrameValue - keyFrameValue)) * positivePercentDelta)) + keyFrameValue));
        }
    }

    public long c(long position) {
        return ft9.M(((Long) interpolate(position, this.positions, this.timesUs).second).longValue());
    }

    public long a() {
        return -1L;
    }

    public int f() {
        return -2147483647;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // Example: a timeUs of 1,500,000 inside the duration becomes 1500 ms and is looked up
        // among timesUs. The seek point's time is the pair's first value converted back to
        // microseconds, and its position is the interpolated value. The same point is used as both
        // seek points.
        Pair<Long, Long> positionUsAndTime = interpolate(Util.usToMs(Util.constrainValue(timeUs, 0L, this.durationUs)), this.timesUs, this.positions);
        SeekPoint seekPoint = new SeekPoint(Util.msToUs(((Long) positionUsAndTime.first).longValue()), ((Long) positionUsAndTime.second).longValue());
        return new SeekMap.SeekPoints(seekPoint, seekPoint);
    }
}
