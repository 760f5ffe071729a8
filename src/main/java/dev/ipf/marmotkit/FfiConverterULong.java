/*
 * Moves unsigned 64-bit values as raw eight-byte longs. Each operation has a typed primitive form
 * plus an Object form that boxes or unboxes through ULongBoxes and calls it. The RustBuffer
 * variants defer to the FfiConverter interface defaults.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import kotlin.ULong;

import unnamed.ColorComparison;
import unnamed.ULongBoxes;

/**
 * @suppress
 * This is used to read and write primitive unsigned u64 types to `ByteBuffers` / `RustBuffers`.
 */
public final class FfiConverterULong implements FfiConverter {
    public static final FfiConverterULong INSTANCE = new FfiConverterULong();

    private FfiConverterULong() {
    }

    public long lift_I7RO_PI(long value) {
        return value;
    }

    @Override
    public Object lift(Object value) {
        // longValue keeps all 64 bits of a Long. Values above Long.MAX_VALUE appear as negative
        // longs: 2^64-1 is held as -1.
        return ULongBoxes.box(lift_I7RO_PI(((Number) value).longValue()));
    }

    public long liftFromRustBuffer_I7RO_PI(RustBuffer.ByValue rbuf) {
        // Unwraps the boxed result of the interface default into a primitive long.
        return ULongBoxes.valueOf(FfiConverter.super.liftFromRustBuffer(rbuf));
    }

    public Object liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return ULongBoxes.box(liftFromRustBuffer_I7RO_PI(rbuf));
    }

    public Long lower_VKZWuLQ(long value) {
        return value;
    }

    @Override
    public Object lower(Object value) {
        return lower_VKZWuLQ(ULongBoxes.valueOf(value));
    }

    public RustBuffer.ByValue lowerIntoRustBuffer_VKZWuLQ(long value) {
        // Boxes first, because the interface default expects an Object.
        return FfiConverter.super.lowerIntoRustBuffer(ULongBoxes.box(value));
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer_VKZWuLQ(ULongBoxes.valueOf(value));
    }

    public long read_I7RO_PI(ByteBuffer buf) {
        // getLong reads eight bytes in the buffer's current byte order, which is big-endian for a
        // fresh ByteBuffer, and matches write_4PLdz1A.
        return lift_I7RO_PI(buf.getLong());
    }

    @Override
    public Object read(ByteBuffer buf) {
        return ULongBoxes.box(read_I7RO_PI(buf));
    }

    public long allocationSize_PUiSbYQ(long value) {
        // Always eight bytes, whatever the value.
        return 8L;
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_PUiSbYQ(ULongBoxes.valueOf(value));
    }

    public void write_4PLdz1A(long value, ByteBuffer buf) {
        // Writes the full bit pattern, so a negative long round-trips as the corresponding large
        // unsigned value.
        buf.putLong(value);
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write_4PLdz1A(ULongBoxes.valueOf(value), buf);
    }
}
