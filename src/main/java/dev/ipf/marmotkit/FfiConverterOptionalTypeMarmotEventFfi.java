/*
 * Optional MarmotEventFfi codec: the presence byte is handled here and the event body by
 * FfiConverterTypeMarmotEventFfi, with all three methods agreeing on that layout.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

/**
 * An optional MarmotEventFfi: a tag byte, 0 when absent, 1 when present and followed by the value.
 */
public final class FfiConverterOptionalTypeMarmotEventFfi implements FfiConverterRustBuffer<MarmotEventFfi> {
    public static final FfiConverterOptionalTypeMarmotEventFfi INSTANCE = new FfiConverterOptionalTypeMarmotEventFfi();

    private FfiConverterOptionalTypeMarmotEventFfi() {
    }

    @Override
    public MarmotEventFfi read(ByteBuffer buf) {
        // After get() the position has moved past the tag, so a nonzero tag leads straight into
        // the event's bytes.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypeMarmotEventFfi.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(MarmotEventFfi item) {
        if (item == null) {
            return 1L;
        }
        // Example: null gives 1, and a value gives 1 plus its inner size.
        return 1L + FfiConverterTypeMarmotEventFfi.INSTANCE.allocationSize_I7RO_PI(item);
    }

    @Override
    public void write(MarmotEventFfi item, ByteBuffer buf) {
        if (item == null) {
            buf.put((byte) 0);
        } else {
            // Marks presence before the body so read can branch on it.
            buf.put((byte) 1);
            FfiConverterTypeMarmotEventFfi.INSTANCE.write(item, buf);
        }
    }
}
