/*
 * Reads and writes a List of AppGroupRecordFfi as a count followed by its items, passing every
 * item to the AppGroupRecordFfi converter in list order. The private constructor makes INSTANCE
 * the one shared object, and it holds no state.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of AppGroupRecordFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeAppGroupRecordFfi implements FfiConverterRustBuffer<List<AppGroupRecordFfi>> {
    public static final FfiConverterSequenceTypeAppGroupRecordFfi INSTANCE = new FfiConverterSequenceTypeAppGroupRecordFfi();

    private FfiConverterSequenceTypeAppGroupRecordFfi() {
    }

    @Override
    public List<AppGroupRecordFfi> read(ByteBuffer buf) {
        // The count is read at the buffer's current position. Zero gives an empty list, and a
        // negative count makes the ArrayList constructor throw IllegalArgumentException.
        int len = buf.getInt();
        List<AppGroupRecordFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeAppGroupRecordFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<AppGroupRecordFfi> value) {
        // The result is four bytes for the count plus each item's size, so items of 10 and 6 bytes
        // give 20.
        long size = 4L;
        for (AppGroupRecordFfi item : value) {
            size += FfiConverterTypeAppGroupRecordFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<AppGroupRecordFfi> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (AppGroupRecordFfi item : value) {
            FfiConverterTypeAppGroupRecordFfi.INSTANCE.write(item, buf);
        }
    }
}
