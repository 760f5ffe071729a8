/*
 * Converts booleans to and from one byte for the native layer. lower and write give 1 for true and
 * 0 for false, while lift and read treat any non-zero byte as true. The Object overloads unbox
 * their argument and delegate to the boolean versions.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterBoolean implements FfiConverter {
    public static final FfiConverterBoolean INSTANCE;

    private FfiConverterBoolean() {
    }

    /**
     * Fixed at one byte whatever the value.
     */
    public long allocationSize_I7RO_PI_2(boolean value) {
        return 1L;
    }

    public Byte lower(boolean value) {
        return value ? (byte) 1 : (byte) 0;
    }

    /**
     * For example, byte 2 or -1 lifts to true; only 0 gives false.
     */
    public Boolean lift(byte value) {
        return value != 0;
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(boolean value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    @Override
    public Boolean read(ByteBuffer buffer) {
        buffer.getClass();
        // Consumes one byte, advancing the buffer's position.
        return lift(buffer.get());
    }

    public void write(boolean value, ByteBuffer buf) {
        buf.getClass();
        buf.put(lower(value).byteValue());
    }

    @Override
    public long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_I7RO_PI_2((Boolean) obj);
    }

    @Override
    public Object lift(Object obj) {
        // Accepts any Number and narrows it with byteValue; for example, 256 narrows to 0 and
        // lifts to false.
        return lift(((Number) obj).byteValue());
    }

    @Override
    public Boolean liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (Boolean) FfiConverter.super.liftFromRustBuffer(byValue);
    }

    @Override
    public Object lower(Object obj) {
        return lower(((Boolean) obj).booleanValue());
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoRustBuffer(((Boolean) obj).booleanValue());
    }

    @Override
    public void write(Object value, ByteBuffer buffer) {
        write(((Boolean) value).booleanValue(), buffer);
    }

    static {
        // The single shared instance is created once at class load, since the constructor is
        // private.
        FfiConverterBoolean ffiConverterBoolean = new FfiConverterBoolean();
        INSTANCE = ffiConverterBoolean;
    }
}
