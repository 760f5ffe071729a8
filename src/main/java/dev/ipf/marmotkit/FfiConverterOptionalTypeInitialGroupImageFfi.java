/*
 * Turns an InitialGroupImageFfi that may be null into a tagged buffer entry and back, relying on
 * FfiConverterTypeInitialGroupImageFfi for the image's bytes.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

/**
 * An optional InitialGroupImageFfi: a tag byte, 0 when absent, 1 when present and followed by the value.
 */
public final class FfiConverterOptionalTypeInitialGroupImageFfi implements FfiConverterRustBuffer<InitialGroupImageFfi> {
    /**
     * The only instance, since the constructor is private.
     */
    public static final FfiConverterOptionalTypeInitialGroupImageFfi INSTANCE = new FfiConverterOptionalTypeInitialGroupImageFfi();

    private FfiConverterOptionalTypeInitialGroupImageFfi() {
    }

    @Override
    public InitialGroupImageFfi read(ByteBuffer buf) {
        // Reads one tag byte; the value is decoded only when that byte is not 0.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypeInitialGroupImageFfi.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(InitialGroupImageFfi item) {
        if (item == null) {
            return 1L;
        }
        // Keeps sizing in step with write: one tag byte plus the image's length.
        return 1L + FfiConverterTypeInitialGroupImageFfi.INSTANCE.allocationSize_I7RO_PI(item);
    }

    @Override
    public void write(InitialGroupImageFfi item, ByteBuffer buf) {
        if (item == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeInitialGroupImageFfi.INSTANCE.write(item, buf);
        }
    }
}
