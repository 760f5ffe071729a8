package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import unnamed.Int32Value;

/**
 * An optional Int32Value: a tag byte, 0 when absent, 1 when present and followed by the value.
 */
public final class FfiConverterOptionalUInt implements FfiConverterRustBuffer<Int32Value> {
    public static final FfiConverterOptionalUInt INSTANCE = new FfiConverterOptionalUInt();

    private FfiConverterOptionalUInt() {
    }

    @Override
    public Int32Value read(ByteBuffer buf) {
        if (buf.get() == (byte) 0) {
            return null;
        }
        return (Int32Value) FfiConverterUInt.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(Int32Value item) {
        if (item == null) {
            return 1L;
        }
        return 1L + FfiConverterUInt.INSTANCE.allocationSize_I7RO_PI(item);
    }

    @Override
    public void write(Int32Value item, ByteBuffer buf) {
        if (item == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterUInt.INSTANCE.write(item, buf);
        }
    }
}
