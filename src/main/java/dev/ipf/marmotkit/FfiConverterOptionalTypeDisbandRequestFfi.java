/*
 * Handles the null-or-present wrapper around DisbandRequestFfi, leaving the record's layout to
 * FfiConverterTypeDisbandRequestFfi.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

/**
 * An optional DisbandRequestFfi: a tag byte, 0 when absent, 1 when present and followed by the value.
 */
public final class FfiConverterOptionalTypeDisbandRequestFfi implements FfiConverterRustBuffer<DisbandRequestFfi> {
    public static final FfiConverterOptionalTypeDisbandRequestFfi INSTANCE = new FfiConverterOptionalTypeDisbandRequestFfi();

    private FfiConverterOptionalTypeDisbandRequestFfi() {
    }

    @Override
    public DisbandRequestFfi read(ByteBuffer buf) {
        // Tag 0 means absent; every other byte value falls through to the nested read.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypeDisbandRequestFfi.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(DisbandRequestFfi item) {
        if (item == null) {
            return 1L;
        }
        // For example, an absent request needs 1 byte, and a present one needs 1 more than its own
        // encoded size.
        return 1L + FfiConverterTypeDisbandRequestFfi.INSTANCE.allocationSize_I7RO_PI(item);
    }

    @Override
    public void write(DisbandRequestFfi item, ByteBuffer buf) {
        // A null item writes the single 0 byte and nothing else.
        if (item == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeDisbandRequestFfi.INSTANCE.write(item, buf);
        }
    }
}
