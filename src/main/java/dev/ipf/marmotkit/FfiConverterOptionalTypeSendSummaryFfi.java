/*
 * Optional SendSummaryFfi codec that puts a presence byte ahead of the summary and relies on
 * FfiConverterTypeSendSummaryFfi for the summary's own bytes.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

/**
 * An optional SendSummaryFfi: a tag byte, 0 when absent, 1 when present and followed by the value.
 */
public final class FfiConverterOptionalTypeSendSummaryFfi implements FfiConverterRustBuffer<SendSummaryFfi> {
    /**
     * Shared instance; the class keeps no state.
     */
    public static final FfiConverterOptionalTypeSendSummaryFfi INSTANCE = new FfiConverterOptionalTypeSendSummaryFfi();

    private FfiConverterOptionalTypeSendSummaryFfi() {
    }

    @Override
    public SendSummaryFfi read(ByteBuffer buf) {
        // Consumes one byte; nonzero means a summary follows.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypeSendSummaryFfi.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(SendSummaryFfi item) {
        if (item == null) {
            return 1L;
        }
        // Size is 1 for the tag, plus the summary's size if present.
        return 1L + FfiConverterTypeSendSummaryFfi.INSTANCE.allocationSize_I7RO_PI(item);
    }

    @Override
    public void write(SendSummaryFfi item, ByteBuffer buf) {
        // A missing summary is only the 0 tag.
        if (item == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeSendSummaryFfi.INSTANCE.write(item, buf);
        }
    }
}
