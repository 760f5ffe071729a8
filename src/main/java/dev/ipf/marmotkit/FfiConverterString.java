/*
 * Converts Java strings to UTF-8 bytes for the native side in two forms. lift and lower pass a
 * whole RustBuffer that holds only the bytes. read, write and allocationSize_I7RO_PI handle a
 * string nested inside a larger buffer, with a length prefix. Sizes always count UTF-8 bytes, not
 * chars.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * A string crosses on its own as a RustBuffer of its UTF-8 bytes; inside another value it is
 * written as a 4-byte length, then the bytes.
 */
public final class FfiConverterString implements FfiConverter<String, RustBuffer.ByValue> {
    public static final FfiConverterString INSTANCE = new FfiConverterString();

    private FfiConverterString() {
    }

    @Override
    public String lift(RustBuffer.ByValue value) {
        try {
            // The native buffer is freed in finally, so it is released even when copying or
            // decoding throws; the returned String is a Java copy.
            byte[] bytes = new byte[(int) value.len];
            value.asByteBuffer().get(bytes);
            return new String(bytes, StandardCharsets.UTF_8);
        } finally {
            RustBuffer.Companion.free$app(value);
        }
    }

    @Override
    public String read(ByteBuffer buf) {
        // The 4-byte prefix gives the byte count, not the char count.
        byte[] bytes = new byte[buf.getInt()];
        buf.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public RustBuffer.ByValue lower(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // The buffer is allocated at exactly the byte length and filled with no prefix, matching
        // lift, which reads value.len bytes.
        RustBuffer.ByValue rbuf = RustBuffer.Companion.alloc(bytes.length);
        rbuf.data.getByteBuffer(0L, bytes.length).order(ByteOrder.BIG_ENDIAN).put(bytes);
        return rbuf;
    }

    @Override
    public long allocationSize_I7RO_PI(String value) {
        // Example: "é" is 2 UTF-8 bytes, so its size is 4 + 2 = 6, not 4 + 1.
        return 4L + value.getBytes(StandardCharsets.UTF_8).length;
    }

    @Override
    public void write(String value, ByteBuffer buf) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // The byte length goes first, so read can allocate the array before copying.
        buf.putInt(bytes.length);
        buf.put(bytes);
    }
}
