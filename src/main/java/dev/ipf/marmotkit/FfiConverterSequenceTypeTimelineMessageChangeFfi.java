/*
 * Encodes lists of TimelineMessageChangeFfi into a ByteBuffer and decodes them again, leaving each
 * element to the single-item converter; read and write walk the same order, and
 * allocationSize_I7RO_PI totals write's output.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of TimelineMessageChangeFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeTimelineMessageChangeFfi implements FfiConverterRustBuffer<List<TimelineMessageChangeFfi>> {
    public static final FfiConverterSequenceTypeTimelineMessageChangeFfi INSTANCE = new FfiConverterSequenceTypeTimelineMessageChangeFfi();

    private FfiConverterSequenceTypeTimelineMessageChangeFfi() {
    }

    @Override
    public List<TimelineMessageChangeFfi> read(ByteBuffer buf) {
        // The count is read at the current position, which then sits just after it, ready for the
        // first item.
        int len = buf.getInt();
        List<TimelineMessageChangeFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeTimelineMessageChangeFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<TimelineMessageChangeFfi> value) {
        // An empty list gives 4, and three changes of 10 bytes each give 34.
        long size = 4L;
        for (TimelineMessageChangeFfi item : value) {
            size += FfiConverterTypeTimelineMessageChangeFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<TimelineMessageChangeFfi> value, ByteBuffer buf) {
        // A null list fails here with NullPointerException.
        buf.putInt(value.size());
        for (TimelineMessageChangeFfi item : value) {
            FfiConverterTypeTimelineMessageChangeFfi.INSTANCE.write(item, buf);
        }
    }
}
