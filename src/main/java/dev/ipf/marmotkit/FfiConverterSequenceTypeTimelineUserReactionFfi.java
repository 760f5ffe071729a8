/*
 * Converts a list of timeline user reactions to and from the buffer form, with a 4-byte count
 * followed by the elements in list order. Sizing, writing and reading all delegate each element to
 * FfiConverterTypeTimelineUserReactionFfi, so the three methods agree on the byte layout.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of TimelineUserReactionFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeTimelineUserReactionFfi implements FfiConverterRustBuffer<List<TimelineUserReactionFfi>> {
    public static final FfiConverterSequenceTypeTimelineUserReactionFfi INSTANCE = new FfiConverterSequenceTypeTimelineUserReactionFfi();

    private FfiConverterSequenceTypeTimelineUserReactionFfi() {
    }

    @Override
    public List<TimelineUserReactionFfi> read(ByteBuffer buf) {
        // The element count is taken before any element bytes; every loop pass below consumes
        // exactly one element.
        int len = buf.getInt();
        List<TimelineUserReactionFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeTimelineUserReactionFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<TimelineUserReactionFfi> value) {
        // The size starts at 4 for the count, so a list of two elements of 10 bytes each needs 24
        // bytes.
        long size = 4L;
        for (TimelineUserReactionFfi item : value) {
            size += FfiConverterTypeTimelineUserReactionFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<TimelineUserReactionFfi> value, ByteBuffer buf) {
        // The count goes first, matching read, which takes its int before looping.
        buf.putInt(value.size());
        for (TimelineUserReactionFfi item : value) {
            FfiConverterTypeTimelineUserReactionFfi.INSTANCE.write(item, buf);
        }
    }
}
