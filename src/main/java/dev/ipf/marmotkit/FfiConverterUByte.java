/*
 * Moves unsigned 8-bit values as single raw bytes. Each operation comes in two forms: a typed one
 * on a primitive byte, and an Object one that unboxes or boxes through UnsignedBoxes and then
 * calls the typed form. The RustBuffer variants defer to the FfiConverter interface defaults.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.UnsignedBoxes;

/**
 * @suppress
 * This is used to read and write primitive unsigned u8 types to `ByteBuffers` / `RustBuffers`.
 */
public final class FfiConverterUByte implements FfiConverter {
    public static final FfiConverterUByte INSTANCE = new FfiConverterUByte();

    private FfiConverterUByte() {
    }

    public byte lift_Wa3L5BU(byte value) {
        return value;
    }

    @Override
    public Object lift(Object value) {
        // byteValue keeps only the low eight bits of any Number. An Integer 200 (0xC8) becomes the
        // byte -56, which has the same bit pattern.
        return UnsignedBoxes.ubyte(lift_Wa3L5BU(((Number) value).byteValue()));
    }

    public byte liftFromRustBuffer_Wa3L5BU(RustBuffer.ByValue rbuf) {
        // Delegates to the interface default and then unwraps the boxed result to a primitive.
        return UnsignedBoxes.ubyteValue(FfiConverter.super.liftFromRustBuffer(rbuf));
    }

    public Object liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return UnsignedBoxes.ubyte(liftFromRustBuffer_Wa3L5BU(rbuf));
    }

    public Byte lower_7apg3OU(byte value) {
        return value;
    }

    @Override
    public Object lower(Object value) {
        return lower_7apg3OU(UnsignedBoxes.ubyteValue(value));
    }

    public RustBuffer.ByValue lowerIntoRustBuffer_7apg3OU(byte value) {
        // Boxes the byte first, because the interface default works on Objects.
        return FfiConverter.super.lowerIntoRustBuffer(UnsignedBoxes.ubyte(value));
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer_7apg3OU(UnsignedBoxes.ubyteValue(value));
    }

    public byte read_Wa3L5BU(ByteBuffer buf) {
        // Consumes exactly one byte with no sign conversion, so the unsigned bits pass through
        // unchanged.
        return lift_Wa3L5BU(buf.get());
    }

    @Override
    public Object read(ByteBuffer buf) {
        return UnsignedBoxes.ubyte(read_Wa3L5BU(buf));
    }

    public long allocationSize_qRK8ubM(byte value) {
        // Always one byte, whatever the value.
        return 1L;
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_qRK8ubM(UnsignedBoxes.ubyteValue(value));
    }

    public void write_0ky7B_Q(byte value, ByteBuffer buf) {
        // Writes the byte's bits as they are, which is the inverse of read_Wa3L5BU.
        buf.put(value);
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write_0ky7B_Q(UnsignedBoxes.ubyteValue(value), buf);
    }
}
