/*
 * Encodes a List of DurationHistogramBucketFfi as a count followed by the items, and decodes it
 * the same way, with the DurationHistogramBucketFfi converter doing each element in list order.
 * The private constructor leaves INSTANCE as the only instance, and it has no state.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of DurationHistogramBucketFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeDurationHistogramBucketFfi implements FfiConverterRustBuffer<List<DurationHistogramBucketFfi>> {
    public static final FfiConverterSequenceTypeDurationHistogramBucketFfi INSTANCE = new FfiConverterSequenceTypeDurationHistogramBucketFfi();

    private FfiConverterSequenceTypeDurationHistogramBucketFfi() {
    }

    @Override
    public List<DurationHistogramBucketFfi> read(ByteBuffer buf) {
        // getInt advances the position by 4, or throws BufferUnderflowException if fewer bytes
        // remain. A negative count makes the ArrayList constructor throw IllegalArgumentException.
        int len = buf.getInt();
        List<DurationHistogramBucketFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeDurationHistogramBucketFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<DurationHistogramBucketFfi> value) {
        long size = 4L;
        for (DurationHistogramBucketFfi item : value) {
            size += FfiConverterTypeDurationHistogramBucketFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<DurationHistogramBucketFfi> value, ByteBuffer buf) {
        // The count precedes the items so that read can loop exactly that many times. putInt
        // throws BufferOverflowException when there is no room left.
        buf.putInt(value.size());
        for (DurationHistogramBucketFfi item : value) {
            FfiConverterTypeDurationHistogramBucketFfi.INSTANCE.write(item, buf);
        }
    }
}
