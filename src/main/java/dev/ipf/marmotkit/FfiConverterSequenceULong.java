/*
 * Converts a list of unsigned 64-bit values to and from the buffer form: a 4-byte count, then each
 * element through FfiConverterULong. Reading casts each element back to kotlin.ULong, and sizing
 * adds the element sizes to the count.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import kotlin.ULong;
import unnamed.ColorComparison;

/**
 * A list of ColorComparison: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceULong implements FfiConverterRustBuffer<List<ULong>> {
    public static final FfiConverterSequenceULong INSTANCE = new FfiConverterSequenceULong();

    private FfiConverterSequenceULong() {
    }

    @Override
    public List<ULong> read(ByteBuffer buf) {
        int len = buf.getInt();
        List<ULong> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            // The element converter's read result is cast to ULong before it is stored in the
            // list.
            list.add((ULong) FfiConverterULong.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<ULong> value) {
        // Four bytes for the count, plus whatever FfiConverterULong reports for each element.
        long size = 4L;
        for (ULong item : value) {
            size += FfiConverterULong.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<ULong> value, ByteBuffer buf) {
        // The count is written first, so read can take the int before looping.
        buf.putInt(value.size());
        for (ULong item : value) {
            FfiConverterULong.INSTANCE.write(item, buf);
        }
    }
}
