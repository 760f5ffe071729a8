/*
 * Carries a nullable Double: write puts the tag and then putDouble's eight bytes, and read takes
 * them back in the same order with getDouble.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

/**
 * An optional Double: a tag byte, 0 when absent, 1 when present and followed by the value.
 */
public final class FfiConverterOptionalDouble implements FfiConverterRustBuffer<Double> {
    public static final FfiConverterOptionalDouble INSTANCE = new FfiConverterOptionalDouble();

    private FfiConverterOptionalDouble() {
    }

    @Override
    public Double read(ByteBuffer buf) {
        // Any nonzero tag counts as present.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return buf.getDouble();
    }

    @Override
    public long allocationSize_I7RO_PI(Double item) {
        if (item == null) {
            return 1L;
        }
        // A present value takes 1 + 8 = 9 bytes; an absent one takes 1.
        return 1L + 8L;
    }

    @Override
    public void write(Double item, ByteBuffer buf) {
        if (item == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            buf.putDouble(item);
        }
    }
}
