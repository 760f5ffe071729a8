/*
 * Wraps FfiConverterTypeAppGroupRecordFfi for a nullable record, writing the tag first and then
 * the record's own encoding.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

/**
 * An optional AppGroupRecordFfi: a tag byte, 0 when absent, 1 when present and followed by the value.
 */
public final class FfiConverterOptionalTypeAppGroupRecordFfi implements FfiConverterRustBuffer<AppGroupRecordFfi> {
    public static final FfiConverterOptionalTypeAppGroupRecordFfi INSTANCE = new FfiConverterOptionalTypeAppGroupRecordFfi();

    private FfiConverterOptionalTypeAppGroupRecordFfi() {
    }

    @Override
    public AppGroupRecordFfi read(ByteBuffer buf) {
        // Any nonzero tag counts as present.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypeAppGroupRecordFfi.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(AppGroupRecordFfi item) {
        if (item == null) {
            return 1L;
        }
        // The size is one tag byte plus whatever the record converter counts.
        return 1L + FfiConverterTypeAppGroupRecordFfi.INSTANCE.allocationSize_I7RO_PI(item);
    }

    @Override
    public void write(AppGroupRecordFfi item, ByteBuffer buf) {
        // Null writes only the tag, so read returns null without touching the record converter.
        if (item == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeAppGroupRecordFfi.INSTANCE.write(item, buf);
        }
    }
}
