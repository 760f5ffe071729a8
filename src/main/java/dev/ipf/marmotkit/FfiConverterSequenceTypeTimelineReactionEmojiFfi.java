/*
 * Converts a list of timeline reaction emoji records to and from the buffer form. read takes the
 * element count first and then hands each element to the element converter. allocationSize_I7RO_PI
 * adds the element sizes to the 4-byte count so that a buffer can be sized in advance. write then
 * emits the same count and the elements in the same order.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of TimelineReactionEmojiFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeTimelineReactionEmojiFfi implements FfiConverterRustBuffer<List<TimelineReactionEmojiFfi>> {
    public static final FfiConverterSequenceTypeTimelineReactionEmojiFfi INSTANCE = new FfiConverterSequenceTypeTimelineReactionEmojiFfi();

    private FfiConverterSequenceTypeTimelineReactionEmojiFfi() {
    }

    @Override
    public List<TimelineReactionEmojiFfi> read(ByteBuffer buf) {
        // The count comes first in the buffer, so it must be read before any element; a negative
        // count makes the ArrayList constructor throw.
        int len = buf.getInt();
        List<TimelineReactionEmojiFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeTimelineReactionEmojiFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<TimelineReactionEmojiFfi> value) {
        // Four bytes for the count alone, so an empty list takes exactly 4 bytes.
        long size = 4L;
        for (TimelineReactionEmojiFfi item : value) {
            size += FfiConverterTypeTimelineReactionEmojiFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<TimelineReactionEmojiFfi> value, ByteBuffer buf) {
        // The size is written before any element so that read knows how many elements follow.
        buf.putInt(value.size());
        for (TimelineReactionEmojiFfi item : value) {
            FfiConverterTypeTimelineReactionEmojiFfi.INSTANCE.write(item, buf);
        }
    }
}
