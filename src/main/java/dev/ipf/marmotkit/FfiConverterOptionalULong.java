/*
 * Reads and writes a kotlin ULong that may be null: one presence byte, then, when present, the
 * number as FfiConverterULong encodes it.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import kotlin.ULong;
import unnamed.ColorComparison;

/**
 * An optional ColorComparison: a tag byte, 0 when absent, 1 when present and followed by the value.
 */
public final class FfiConverterOptionalULong implements FfiConverterRustBuffer<ULong> {
    public static final FfiConverterOptionalULong INSTANCE = new FfiConverterOptionalULong();

    private FfiConverterOptionalULong() {
    }

    @Override
    public ULong read(ByteBuffer buf) {
        // A 0 tag gives null; the tag is consumed either way.
        if (buf.get() == (byte) 0) {
            return null;
        }
        // Cast back to ULong from what FfiConverterULong returns.
        return (ULong) FfiConverterULong.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(ULong item) {
        if (item == null) {
            return 1L;
        }
        // Tag byte plus the number's size from FfiConverterULong.
        return 1L + FfiConverterULong.INSTANCE.allocationSize_I7RO_PI(item);
    }

    @Override
    public void write(ULong item, ByteBuffer buf) {
        if (item == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterULong.INSTANCE.write(item, buf);
        }
    }
}
