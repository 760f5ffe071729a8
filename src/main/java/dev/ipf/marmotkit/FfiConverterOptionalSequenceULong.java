/*
 * Wraps FfiConverterSequenceULong for a nullable list of Kotlin ULong values. write emits the tag
 * and then the sequence, and read takes them back in the same order.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.List;
import kotlin.ULong;
import unnamed.ColorComparison;

/**
 * An optional List<ColorComparison>: a tag byte, 0 when absent, 1 when present and followed by the value.
 */
public final class FfiConverterOptionalSequenceULong implements FfiConverterRustBuffer<List<ULong>> {
    public static final FfiConverterOptionalSequenceULong INSTANCE = new FfiConverterOptionalSequenceULong();

    private FfiConverterOptionalSequenceULong() {
    }

    @Override
    public List<ULong> read(ByteBuffer buf) {
        // Any nonzero tag counts as present.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterSequenceULong.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(List<ULong> item) {
        if (item == null) {
            return 1L;
        }
        // The size is the tag byte plus the sequence converter's size for the list.
        return 1L + FfiConverterSequenceULong.INSTANCE.allocationSize_I7RO_PI(item);
    }

    @Override
    public void write(List<ULong> item, ByteBuffer buf) {
        // Only null writes tag 0; an empty list still gets tag 1.
        if (item == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterSequenceULong.INSTANCE.write(item, buf);
        }
    }
}
