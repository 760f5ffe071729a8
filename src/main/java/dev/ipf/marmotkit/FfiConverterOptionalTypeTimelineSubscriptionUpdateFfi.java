/*
 * Converts a TimelineSubscriptionUpdateFfi that may be null to and from a buffer: a presence byte
 * comes first, and when it is nonzero the update follows as
 * FfiConverterTypeTimelineSubscriptionUpdateFfi encodes it.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

/**
 * An optional TimelineSubscriptionUpdateFfi: a tag byte, 0 when absent, 1 when present and followed by the value.
 */
public final class FfiConverterOptionalTypeTimelineSubscriptionUpdateFfi implements FfiConverterRustBuffer<TimelineSubscriptionUpdateFfi> {
    public static final FfiConverterOptionalTypeTimelineSubscriptionUpdateFfi INSTANCE = new FfiConverterOptionalTypeTimelineSubscriptionUpdateFfi();

    private FfiConverterOptionalTypeTimelineSubscriptionUpdateFfi() {
    }

    @Override
    public TimelineSubscriptionUpdateFfi read(ByteBuffer buf) {
        // The byte is consumed in every case, so a null result still leaves the position one past
        // the tag.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypeTimelineSubscriptionUpdateFfi.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(TimelineSubscriptionUpdateFfi item) {
        if (item == null) {
            return 1L;
        }
        // Null sizes to 1, and a present update to 1 plus its inner size.
        return 1L + FfiConverterTypeTimelineSubscriptionUpdateFfi.INSTANCE.allocationSize_I7RO_PI(item);
    }

    @Override
    public void write(TimelineSubscriptionUpdateFfi item, ByteBuffer buf) {
        if (item == null) {
            buf.put((byte) 0);
        } else {
            // Writing the tag first keeps the layout that read expects.
            buf.put((byte) 1);
            FfiConverterTypeTimelineSubscriptionUpdateFfi.INSTANCE.write(item, buf);
        }
    }
}
