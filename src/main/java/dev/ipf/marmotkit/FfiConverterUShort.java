/*
 * Moves unsigned 16-bit values as raw two-byte shorts. Each operation has a typed primitive form
 * plus an Object form that goes through UnsignedBoxes and calls it. The RustBuffer variants defer
 * to the FfiConverter interface defaults.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.UnsignedBoxes;

/**
 * @suppress
 * This is used to read and write primitive unsigned u16 types to `ByteBuffers` / `RustBuffers`.
 */
public final class FfiConverterUShort implements FfiConverter {
    public static final FfiConverterUShort INSTANCE = new FfiConverterUShort();

    private FfiConverterUShort() {
    }

    public short lift_BwKQO78(short value) {
        return value;
    }

    @Override
    public Object lift(Object value) {
        // shortValue keeps the low 16 bits. An Integer 65535 becomes the short -1, with the same
        // 0xFFFF pattern.
        return UnsignedBoxes.ushort(lift_BwKQO78(((Number) value).shortValue()));
    }

    public short liftFromRustBuffer_BwKQO78(RustBuffer.ByValue rbuf) {
        // Unwraps the boxed value from the interface default into a primitive short.
        return UnsignedBoxes.ushortValue(FfiConverter.super.liftFromRustBuffer(rbuf));
    }

    public Object liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return UnsignedBoxes.ushort(liftFromRustBuffer_BwKQO78(rbuf));
    }

    public Short lower_xj2QHRw(short value) {
        return value;
    }

    @Override
    public Object lower(Object value) {
        return lower_xj2QHRw(UnsignedBoxes.ushortValue(value));
    }

    public RustBuffer.ByValue lowerIntoRustBuffer_xj2QHRw(short value) {
        // Boxes before delegating, because the interface default takes an Object.
        return FfiConverter.super.lowerIntoRustBuffer(UnsignedBoxes.ushort(value));
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer_xj2QHRw(UnsignedBoxes.ushortValue(value));
    }

    public short read_BwKQO78(ByteBuffer buf) {
        // getShort reads two bytes in the buffer's current byte order, which is big-endian for a
        // fresh ByteBuffer, and matches write_vckuEUM.
        return lift_BwKQO78(buf.getShort());
    }

    @Override
    public Object read(ByteBuffer buf) {
        return UnsignedBoxes.ushort(read_BwKQO78(buf));
    }

    public long allocationSize_AGRhNks(short value) {
        // Fixed at two bytes regardless of the value.
        return 2L;
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_AGRhNks(UnsignedBoxes.ushortValue(value));
    }

    public void write_vckuEUM(short value, ByteBuffer buf) {
        // Writes the raw 16 bits, so values from 32768 to 65535 are stored as negative shorts.
        buf.putShort(value);
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write_vckuEUM(UnsignedBoxes.ushortValue(value), buf);
    }
}
