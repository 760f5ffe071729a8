/*
 * Reads and writes lists of TimelineMessageRecordFfi via a ByteBuffer, with the single-item
 * converter handling each element in list order; allocationSize_I7RO_PI sizes the buffer that
 * write fills, and read restores the list.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of TimelineMessageRecordFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeTimelineMessageRecordFfi implements FfiConverterRustBuffer<List<TimelineMessageRecordFfi>> {
    public static final FfiConverterSequenceTypeTimelineMessageRecordFfi INSTANCE = new FfiConverterSequenceTypeTimelineMessageRecordFfi();

    private FfiConverterSequenceTypeTimelineMessageRecordFfi() {
    }

    @Override
    public List<TimelineMessageRecordFfi> read(ByteBuffer buf) {
        int len = buf.getInt();
        List<TimelineMessageRecordFfi> list = new ArrayList<>(len);
        // A count of 0 skips the loop, so an empty list is returned.
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeTimelineMessageRecordFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<TimelineMessageRecordFfi> value) {
        // Kept as a long so that many large records do not overflow an int; for example, records
        // of 100 and 200 bytes give 4 + 100 + 200 = 304.
        long size = 4L;
        for (TimelineMessageRecordFfi item : value) {
            size += FfiConverterTypeTimelineMessageRecordFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<TimelineMessageRecordFfi> value, ByteBuffer buf) {
        // putInt throws BufferOverflowException if the buffer lacks room.
        buf.putInt(value.size());
        for (TimelineMessageRecordFfi item : value) {
            FfiConverterTypeTimelineMessageRecordFfi.INSTANCE.write(item, buf);
        }
    }
}
