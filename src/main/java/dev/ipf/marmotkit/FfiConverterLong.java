/*
 * Passes a signed 64-bit value across unchanged in lift and lower, and as eight bytes in the
 * buffer's order for read and write.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

/**
 * A signed 64-bit integer: 8 bytes, big-endian.
 */
public final class FfiConverterLong implements FfiConverter<Long, Long> {
    public static final FfiConverterLong INSTANCE = new FfiConverterLong();

    private FfiConverterLong() {
    }

    @Override
    public Long lift(Long value) {
        return value;
    }

    @Override
    public Long lower(Long value) {
        return value;
    }

    @Override
    public Long read(ByteBuffer buf) {
        return buf.getLong();
    }

    /**
     * The size is fixed at 8 bytes for every value; FfiConverterOptionalLong calls this form
     * directly.
     */
    public long allocationSize_I7RO_PI_2(long value) {
        return 8L;
    }

    @Override
    public long allocationSize_I7RO_PI(Long value) {
        return allocationSize_I7RO_PI_2(value);
    }

    @Override
    public void write(Long value, ByteBuffer buf) {
        // A null Long throws on unboxing; absent values go through FfiConverterOptionalLong.
        buf.putLong(value);
    }
}
