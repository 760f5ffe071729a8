/*
 * Wraps FfiConverterTypeEncryptedMediaVersionFfi so a missing EncryptedMediaVersionFfi crosses the
 * buffer as one byte, while a present one carries a leading 1 ahead of its usual encoding.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

/**
 * An optional EncryptedMediaVersionFfi: a tag byte, 0 when absent, 1 when present and followed by the value.
 */
public final class FfiConverterOptionalTypeEncryptedMediaVersionFfi implements FfiConverterRustBuffer<EncryptedMediaVersionFfi> {
    public static final FfiConverterOptionalTypeEncryptedMediaVersionFfi INSTANCE = new FfiConverterOptionalTypeEncryptedMediaVersionFfi();

    private FfiConverterOptionalTypeEncryptedMediaVersionFfi() {
    }

    @Override
    public EncryptedMediaVersionFfi read(ByteBuffer buf) {
        // Consumes exactly one byte; decoding continues into the value only when that byte is
        // nonzero.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypeEncryptedMediaVersionFfi.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(EncryptedMediaVersionFfi item) {
        if (item == null) {
            return 1L;
        }
        // Adds the tag's single byte to the inner size.
        return 1L + FfiConverterTypeEncryptedMediaVersionFfi.INSTANCE.allocationSize_I7RO_PI(item);
    }

    @Override
    public void write(EncryptedMediaVersionFfi item, ByteBuffer buf) {
        if (item == null) {
            buf.put((byte) 0);
        } else {
            // The tag is written first so the buffer position lands right where the value begins.
            buf.put((byte) 1);
            FfiConverterTypeEncryptedMediaVersionFfi.INSTANCE.write(item, buf);
        }
    }
}
