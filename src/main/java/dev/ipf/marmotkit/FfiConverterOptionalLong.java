/*
 * Wraps FfiConverterLong for nullable values, writing the tag before delegating and checking it on
 * read.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

/**
 * An optional Long: a tag byte, 0 when absent, 1 when present and followed by the value.
 */
public final class FfiConverterOptionalLong implements FfiConverterRustBuffer<Long> {
    public static final FfiConverterOptionalLong INSTANCE = new FfiConverterOptionalLong();

    private FfiConverterOptionalLong() {
    }

    @Override
    public Long read(ByteBuffer buf) {
        // Any nonzero tag counts as present.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterLong.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(Long item) {
        if (item == null) {
            return 1L;
        }
        // A present value takes 1 + 8 = 9 bytes; an absent one takes 1.
        return 1L + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(item);
    }

    @Override
    public void write(Long item, ByteBuffer buf) {
        if (item == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterLong.INSTANCE.write(item, buf);
        }
    }
}
