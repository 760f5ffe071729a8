/*
 * Converts a List<Double> to a count-prefixed run of 8-byte doubles and back; the size method's
 * fixed arithmetic must agree with what write puts.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of Double: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceDouble implements FfiConverterRustBuffer<List<Double>> {
    public static final FfiConverterSequenceDouble INSTANCE = new FfiConverterSequenceDouble();

    private FfiConverterSequenceDouble() {
    }

    @Override
    public List<Double> read(ByteBuffer buf) {
        // The count comes first; a negative value makes the ArrayList constructor throw
        // IllegalArgumentException.
        int len = buf.getInt();
        List<Double> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(buf.getDouble());
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<Double> value) {
        // 4 bytes for the count and 8 per element, so three doubles need 4 + 3 × 8 = 28 bytes.
        long size = 4L;
        for (Double item : value) {
            size += 8L;
        }
        return size;
    }

    @Override
    public void write(List<Double> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (Double item : value) {
            // Each element is unboxed here, so a null entry throws NullPointerException.
            buf.putDouble(item);
        }
    }
}
