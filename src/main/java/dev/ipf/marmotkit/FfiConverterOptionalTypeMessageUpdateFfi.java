/*
 * Encodes and decodes a MessageUpdateFfi that may be absent, placing a presence byte in front and
 * deferring the rest to FfiConverterTypeMessageUpdateFfi.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

/**
 * An optional MessageUpdateFfi: a tag byte, 0 when absent, 1 when present and followed by the value.
 */
public final class FfiConverterOptionalTypeMessageUpdateFfi implements FfiConverterRustBuffer<MessageUpdateFfi> {
    public static final FfiConverterOptionalTypeMessageUpdateFfi INSTANCE = new FfiConverterOptionalTypeMessageUpdateFfi();

    private FfiConverterOptionalTypeMessageUpdateFfi() {
    }

    @Override
    public MessageUpdateFfi read(ByteBuffer buf) {
        // Any tag other than 0 is taken as present.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypeMessageUpdateFfi.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(MessageUpdateFfi item) {
        if (item == null) {
            return 1L;
        }
        // One byte for the tag, then the update's own size.
        return 1L + FfiConverterTypeMessageUpdateFfi.INSTANCE.allocationSize_I7RO_PI(item);
    }

    @Override
    public void write(MessageUpdateFfi item, ByteBuffer buf) {
        // Null writes only the tag, matching the 1 returned by the size method.
        if (item == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeMessageUpdateFfi.INSTANCE.write(item, buf);
        }
    }
}
