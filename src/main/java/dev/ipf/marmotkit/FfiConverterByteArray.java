/*
 * Converts byte arrays nested inside other values; read, allocationSize_I7RO_PI and write agree on
 * a 4-byte length followed by the raw bytes.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

/**
 * Bytes inside another value: a 4-byte length, then the bytes.
 */
public final class FfiConverterByteArray implements FfiConverterRustBuffer<byte[]> {
    public static final FfiConverterByteArray INSTANCE = new FfiConverterByteArray();

    private FfiConverterByteArray() {
    }

    @Override
    public byte[] read(ByteBuffer buf) {
        // The prefix sizes the array, and get then fills it, throwing if fewer bytes remain.
        byte[] bytes = new byte[buf.getInt()];
        buf.get(bytes);
        return bytes;
    }

    @Override
    public long allocationSize_I7RO_PI(byte[] value) {
        // Ten bytes need 4 + 10 = 14.
        return 4L + value.length;
    }

    @Override
    public void write(byte[] value, ByteBuffer buf) {
        buf.putInt(value.length);
        buf.put(value);
    }
}
