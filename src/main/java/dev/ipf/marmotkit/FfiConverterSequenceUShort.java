/*
 * Converts a list of unsigned 16-bit values between Java and the buffer form: a 4-byte count, then
 * each element through FfiConverterUShort. read casts each element to kotlin.UShort, and
 * allocationSize_I7RO_PI sums the element sizes on top of the count.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import kotlin.UShort;

/**
 * A list of UShort: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceUShort implements FfiConverterRustBuffer<List<UShort>> {
    public static final FfiConverterSequenceUShort INSTANCE = new FfiConverterSequenceUShort();

    private FfiConverterSequenceUShort() {
    }

    @Override
    public List<UShort> read(ByteBuffer buf) {
        int len = buf.getInt();
        List<UShort> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            // The element read is cast to UShort so the list holds Kotlin unsigned values.
            list.add((UShort) FfiConverterUShort.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<UShort> value) {
        // Starts at 4 bytes for the count before adding each element's size.
        long size = 4L;
        for (UShort item : value) {
            size += FfiConverterUShort.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<UShort> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (UShort item : value) {
            FfiConverterUShort.INSTANCE.write(item, buf);
        }
    }
}
