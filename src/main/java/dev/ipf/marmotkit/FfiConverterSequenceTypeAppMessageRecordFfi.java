/*
 * Turns a List of AppMessageRecordFfi into bytes and back. Each item goes through the
 * AppMessageRecordFfi converter, always in list order, so read gets items back in the order write
 * put them. INSTANCE is the only instance and has no fields.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of AppMessageRecordFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeAppMessageRecordFfi implements FfiConverterRustBuffer<List<AppMessageRecordFfi>> {
    public static final FfiConverterSequenceTypeAppMessageRecordFfi INSTANCE = new FfiConverterSequenceTypeAppMessageRecordFfi();

    private FfiConverterSequenceTypeAppMessageRecordFfi() {
    }

    @Override
    public List<AppMessageRecordFfi> read(ByteBuffer buf) {
        // getInt moves the position forward by 4 and throws BufferUnderflowException if fewer
        // bytes remain. A zero count returns an empty list.
        int len = buf.getInt();
        List<AppMessageRecordFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeAppMessageRecordFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<AppMessageRecordFfi> value) {
        long size = 4L;
        for (AppMessageRecordFfi item : value) {
            size += FfiConverterTypeAppMessageRecordFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<AppMessageRecordFfi> value, ByteBuffer buf) {
        // The count goes first so that read knows how many items follow. If the buffer has too
        // little room, putInt throws BufferOverflowException.
        buf.putInt(value.size());
        for (AppMessageRecordFfi item : value) {
            FfiConverterTypeAppMessageRecordFfi.INSTANCE.write(item, buf);
        }
    }
}
