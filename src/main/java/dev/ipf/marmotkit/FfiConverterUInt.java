/*
 * Moves unsigned 32-bit values as raw four-byte ints. Each operation has a typed primitive form
 * plus an Object form that goes through UnsignedBoxes and calls it. The RustBuffer variants defer
 * to the FfiConverter interface defaults.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.UnsignedBoxes;

/**
 * @suppress
 * This is used to read and write primitive unsigned u32 types to `ByteBuffers` / `RustBuffers`.
 */
public final class FfiConverterUInt implements FfiConverter {
    public static final FfiConverterUInt INSTANCE = new FfiConverterUInt();

    private FfiConverterUInt() {
    }

    public int lift_OGnWXxg(int value) {
        return value;
    }

    @Override
    public Object lift(Object value) {
        // intValue keeps the low 32 bits. A Long 4294967295 becomes -1, with the same 0xFFFFFFFF
        // pattern.
        return UnsignedBoxes.uint(lift_OGnWXxg(((Number) value).intValue()));
    }

    public int liftFromRustBuffer_OGnWXxg(RustBuffer.ByValue rbuf) {
        // Unwraps the boxed value produced by the interface default into a primitive int.
        return UnsignedBoxes.uintValue(FfiConverter.super.liftFromRustBuffer(rbuf));
    }

    public Object liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return UnsignedBoxes.uint(liftFromRustBuffer_OGnWXxg(rbuf));
    }

    public Integer lower_WZ4Q5Ns(int value) {
        return value;
    }

    @Override
    public Object lower(Object value) {
        return lower_WZ4Q5Ns(UnsignedBoxes.uintValue(value));
    }

    public RustBuffer.ByValue lowerIntoRustBuffer_WZ4Q5Ns(int value) {
        // Boxes before delegating, because the interface default takes an Object.
        return FfiConverter.super.lowerIntoRustBuffer(UnsignedBoxes.uint(value));
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer_WZ4Q5Ns(UnsignedBoxes.uintValue(value));
    }

    public int read_OGnWXxg(ByteBuffer buf) {
        // getInt reads four bytes in the buffer's current byte order, which is big-endian for a
        // fresh ByteBuffer. write_qim9Vi0 uses the same order.
        return lift_OGnWXxg(buf.getInt());
    }

    @Override
    public Object read(ByteBuffer buf) {
        return UnsignedBoxes.uint(read_OGnWXxg(buf));
    }

    public long allocationSize_j8A87jM(int value) {
        // Fixed at four bytes regardless of the value.
        return 4;
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_j8A87jM(UnsignedBoxes.uintValue(value));
    }

    public void write_qim9Vi0(int value, ByteBuffer buf) {
        // Writes the raw bits, so negative ints here stand for values of 2^31 and above.
        buf.putInt(value);
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write_qim9Vi0(UnsignedBoxes.uintValue(value), buf);
    }
}
