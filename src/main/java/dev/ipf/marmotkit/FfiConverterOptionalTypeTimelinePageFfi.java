/*
 * Encodes a TimelinePageFfi that may be null as a tag byte and, when present, the page as
 * FfiConverterTypeTimelinePageFfi writes it; decoding follows the same layout.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

/**
 * An optional TimelinePageFfi: a tag byte, 0 when absent, 1 when present and followed by the value.
 */
public final class FfiConverterOptionalTypeTimelinePageFfi implements FfiConverterRustBuffer<TimelinePageFfi> {
    public static final FfiConverterOptionalTypeTimelinePageFfi INSTANCE = new FfiConverterOptionalTypeTimelinePageFfi();

    private FfiConverterOptionalTypeTimelinePageFfi() {
    }

    @Override
    public TimelinePageFfi read(ByteBuffer buf) {
        // The tag is always consumed; only a nonzero one leads to reading a page.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypeTimelinePageFfi.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(TimelinePageFfi item) {
        if (item == null) {
            return 1L;
        }
        // Example: null is 1 byte, and a page is 1 plus its size.
        return 1L + FfiConverterTypeTimelinePageFfi.INSTANCE.allocationSize_I7RO_PI(item);
    }

    @Override
    public void write(TimelinePageFfi item, ByteBuffer buf) {
        if (item == null) {
            buf.put((byte) 0);
        } else {
            // The tag is written first to match read.
            buf.put((byte) 1);
            FfiConverterTypeTimelinePageFfi.INSTANCE.write(item, buf);
        }
    }
}
