/*
 * Handles a nullable kotlin UInt with a presence byte, delegating the number's bytes to
 * FfiConverterUInt in read, sizing and write alike.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import kotlin.UInt;

/**
 * An optional UInt: a tag byte, 0 when absent, 1 when present and followed by the value.
 */
public final class FfiConverterOptionalUInt implements FfiConverterRustBuffer<UInt> {
    public static final FfiConverterOptionalUInt INSTANCE = new FfiConverterOptionalUInt();

    private FfiConverterOptionalUInt() {
    }

    @Override
    public UInt read(ByteBuffer buf) {
        // Any nonzero tag means a number follows.
        if (buf.get() == (byte) 0) {
            return null;
        }
        // The delegate's result is cast to UInt before returning.
        return (UInt) FfiConverterUInt.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(UInt item) {
        if (item == null) {
            return 1L;
        }
        // One tag byte added to FfiConverterUInt's size for the value.
        return 1L + FfiConverterUInt.INSTANCE.allocationSize_I7RO_PI(item);
    }

    @Override
    public void write(UInt item, ByteBuffer buf) {
        if (item == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterUInt.INSTANCE.write(item, buf);
        }
    }
}
