/*
 * Presence wrapper for GroupSystemEventFfi: write and allocationSize_I7RO_PI account for one tag
 * byte ahead of whatever FfiConverterTypeGroupSystemEventFfi produces, and read checks that byte
 * before delegating.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

/**
 * An optional GroupSystemEventFfi: a tag byte, 0 when absent, 1 when present and followed by the value.
 */
public final class FfiConverterOptionalTypeGroupSystemEventFfi implements FfiConverterRustBuffer<GroupSystemEventFfi> {
    public static final FfiConverterOptionalTypeGroupSystemEventFfi INSTANCE = new FfiConverterOptionalTypeGroupSystemEventFfi();

    private FfiConverterOptionalTypeGroupSystemEventFfi() {
    }

    @Override
    public GroupSystemEventFfi read(ByteBuffer buf) {
        // A zero byte yields null with the position just past the tag; a nonzero byte hands off to
        // the event reader.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypeGroupSystemEventFfi.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(GroupSystemEventFfi item) {
        if (item == null) {
            return 1L;
        }
        // Null costs 1; otherwise the cost is 1 plus the event's own size.
        return 1L + FfiConverterTypeGroupSystemEventFfi.INSTANCE.allocationSize_I7RO_PI(item);
    }

    @Override
    public void write(GroupSystemEventFfi item, ByteBuffer buf) {
        if (item == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeGroupSystemEventFfi.INSTANCE.write(item, buf);
        }
    }
}
