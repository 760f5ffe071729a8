package unnamed;

import android.content.Context;
import android.graphics.Point;

import androidx.media3.common.util.Util;

import java.math.RoundingMode;

/**
 * Static helpers that the first commit calls on DefaultStringValue; each hands on to Media3's Util.
 * The String fields are read for Util's class initialisation, as the first commit's callers do.
 */
public final class DefaultStringValue {
    public static final String platformInfo = Util.DEVICE_DEBUG_INFO;
    public static final String value = platformInfo;
    public static final String VALUE = platformInfo;
    public static final String DEFAULT_VALUE = platformInfo;
    public static final byte[] defaultBytes = Util.EMPTY_BYTE_ARRAY;

    private DefaultStringValue() {
    }

    public static long scaleLargeValue(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        return Util.scaleLargeValue(value, multiplier, divisor, roundingMode);
    }

    public static long scale(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        return Util.scaleLargeValue(value, multiplier, divisor, roundingMode);
    }

    public static int binarySearchFloor(int[] array, int value, boolean inclusive, boolean stayInBounds) {
        return Util.binarySearchFloor(array, value, inclusive, stayInBounds);
    }

    /** The index of the last element at or below value (below it unless inclusive), at least 0. */
    public static int binarySearch(long[] array, long value, boolean inclusive) {
        return Util.binarySearchFloor(array, value, inclusive, true);
    }

    public static int floorIndex(long[] array, long value, boolean inclusive) {
        return binarySearch(array, value, inclusive);
    }

    public static long clamp(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }

    public static Point t(Context context) {
        return Util.getCurrentDisplayModeSize(context);
    }

    public static int pcmSampleSize(int pcmEncoding) {
        return Util.getByteDepth(pcmEncoding);
    }

    public static int channelMask(int channelCount) {
        return Util.getAudioTrackChannelConfig(channelCount);
    }

    /** The Bundle key of field i, as Media3's classes make them. */
    public static String intToStringMaxRadix(int i) {
        return Util.intToStringMaxRadix(i);
    }

    public static String H(int i) { return intToStringMaxRadix(i); }
    public static String check(int i) { return intToStringMaxRadix(i); }
    public static String configure(int i) { return intToStringMaxRadix(i); }
    public static String encode(int i) { return intToStringMaxRadix(i); }
    public static String keyFor(int i) { return intToStringMaxRadix(i); }
    public static String of(int i) { return intToStringMaxRadix(i); }
    public static String radixKey(int i) { return intToStringMaxRadix(i); }

    /** Whether a device's audio profile of this encoding counts (AudioChannelMasks): a linear PCM one, as Media3's Util tells. */
    public static boolean isSupportedEncoding(int encoding) {
        return Util.isEncodingLinearPcm(encoding);
    }
}
