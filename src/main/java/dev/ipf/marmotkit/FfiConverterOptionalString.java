/*
 * Wraps FfiConverterString for nullable strings: write emits the tag and then delegates, read
 * checks the tag first, and the size adds one byte to the string's.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

/**
 * An optional String: a tag byte, 0 when absent, 1 when present and followed by the value.
 */
public final class FfiConverterOptionalString implements FfiConverterRustBuffer<String> {
    public static final FfiConverterOptionalString INSTANCE = new FfiConverterOptionalString();

    private FfiConverterOptionalString() {
    }

    @Override
    public String read(ByteBuffer buf) {
        // Any nonzero tag counts as present.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterString.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(String item) {
        if (item == null) {
            return 1L;
        }
        return 1L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(item);
    }

    @Override
    public void write(String item, ByteBuffer buf) {
        // Only null writes the single byte 0, with nothing after it.
        if (item == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterString.INSTANCE.write(item, buf);
        }
    }
}
