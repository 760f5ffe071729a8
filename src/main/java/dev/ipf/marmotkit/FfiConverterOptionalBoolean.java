/*
 * Wraps FfiConverterBoolean for nullable values: write emits the tag and then delegates, read
 * checks the tag before delegating, and allocationSize_I7RO_PI counts the same bytes.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

/**
 * An optional Boolean: a tag byte, 0 when absent, 1 when present and followed by the value.
 */
public final class FfiConverterOptionalBoolean implements FfiConverterRustBuffer<Boolean> {
    public static final FfiConverterOptionalBoolean INSTANCE = new FfiConverterOptionalBoolean();

    private FfiConverterOptionalBoolean() {
    }

    @Override
    public Boolean read(ByteBuffer buf) {
        // Any nonzero tag is read as present.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterBoolean.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(Boolean item) {
        if (item == null) {
            return 1L;
        }
        // The size is the tag byte plus whatever FfiConverterBoolean reports.
        return 1L + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(item);
    }

    @Override
    public void write(Boolean item, ByteBuffer buf) {
        if (item == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterBoolean.INSTANCE.write(item, buf);
        }
    }
}
