/*
 * Keeps a nullable TimelineReplyPreviewFfi in buffer form by adding a one-byte presence marker
 * around what FfiConverterTypeTimelineReplyPreviewFfi reads and writes.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

/**
 * An optional TimelineReplyPreviewFfi: a tag byte, 0 when absent, 1 when present and followed by the value.
 */
public final class FfiConverterOptionalTypeTimelineReplyPreviewFfi implements FfiConverterRustBuffer<TimelineReplyPreviewFfi> {
    /**
     * The one instance; its constructor is private.
     */
    public static final FfiConverterOptionalTypeTimelineReplyPreviewFfi INSTANCE = new FfiConverterOptionalTypeTimelineReplyPreviewFfi();

    private FfiConverterOptionalTypeTimelineReplyPreviewFfi() {
    }

    @Override
    public TimelineReplyPreviewFfi read(ByteBuffer buf) {
        // Reading the marker advances the position; 0 returns null, and anything else decodes a
        // preview.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypeTimelineReplyPreviewFfi.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(TimelineReplyPreviewFfi item) {
        if (item == null) {
            return 1L;
        }
        // Marker byte plus the preview's own size, which write fills exactly.
        return 1L + FfiConverterTypeTimelineReplyPreviewFfi.INSTANCE.allocationSize_I7RO_PI(item);
    }

    @Override
    public void write(TimelineReplyPreviewFfi item, ByteBuffer buf) {
        // With no preview only the 0 marker is written, one byte as sized above.
        if (item == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeTimelineReplyPreviewFfi.INSTANCE.write(item, buf);
        }
    }
}
