/*
 * Converts a List of MediaRecordFfi to and from bytes: a count, then every item through the
 * MediaRecordFfi converter in list order. INSTANCE is the only instance, and it is stateless.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of MediaRecordFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeMediaRecordFfi implements FfiConverterRustBuffer<List<MediaRecordFfi>> {
    public static final FfiConverterSequenceTypeMediaRecordFfi INSTANCE = new FfiConverterSequenceTypeMediaRecordFfi();

    private FfiConverterSequenceTypeMediaRecordFfi() {
    }

    @Override
    public List<MediaRecordFfi> read(ByteBuffer buf) {
        // getInt throws BufferUnderflowException if fewer than 4 bytes remain. A zero count
        // returns an empty list.
        int len = buf.getInt();
        List<MediaRecordFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeMediaRecordFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<MediaRecordFfi> value) {
        // The result is 4 for the count plus each item's size, so an empty list gives 4 and two
        // 18-byte items give 40.
        long size = 4L;
        for (MediaRecordFfi item : value) {
            size += FfiConverterTypeMediaRecordFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<MediaRecordFfi> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (MediaRecordFfi item : value) {
            FfiConverterTypeMediaRecordFfi.INSTANCE.write(item, buf);
        }
    }
}
