package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.ColorComparison;

/**
 * @suppress
 * This is used to read and write primitive unsigned u64 types to `ByteBuffers` / `RustBuffers`.
 */
public final class FfiConverterULong implements FfiConverter {
    public static final FfiConverterULong INSTANCE = new FfiConverterULong();

    private FfiConverterULong() {
    }

    /**
     * The bits are kept unchanged, so a u64 at or above 2^63 arrives as a negative long. For
     * example, 2^64 - 1 reads as -1. Use Long.compareUnsigned or Long.toUnsignedString to treat it
     * as unsigned.
     */
    public long lift_I7RO_PI(long value) {
        return value;
    }

    @Override
    public Object lift(Object value) {
        // longValue truncates a fractional Number, and the result is wrapped in ColorComparison,
        // whose value field the other methods read back.
        return new ColorComparison(lift_I7RO_PI(((Number) value).longValue()));
    }

    public long liftFromRustBuffer_I7RO_PI(RustBuffer.ByValue rbuf) {
        return ((ColorComparison) FfiConverter.super.liftFromRustBuffer(rbuf)).value;
    }

    public Object liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return new ColorComparison(liftFromRustBuffer_I7RO_PI(rbuf));
    }

    public Long lower_VKZWuLQ(long value) {
        return value;
    }

    @Override
    public Object lower(Object value) {
        return lower_VKZWuLQ(((ColorComparison) value).value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer_VKZWuLQ(long value) {
        return FfiConverter.super.lowerIntoRustBuffer(new ColorComparison(value));
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer_VKZWuLQ(((ColorComparison) value).value);
    }

    public long read_I7RO_PI(ByteBuffer buf) {
        return lift_I7RO_PI(buf.getLong());
    }

    @Override
    public Object read(ByteBuffer buf) {
        return new ColorComparison(read_I7RO_PI(buf));
    }

    public long allocationSize_PUiSbYQ(long value) {
        // Always 8 bytes, matching getLong and putLong.
        return 8L;
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_PUiSbYQ(((ColorComparison) value).value);
    }

    public void write_4PLdz1A(long value, ByteBuffer buf) {
        buf.putLong(value);
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write_4PLdz1A(((ColorComparison) value).value, buf);
    }
}
