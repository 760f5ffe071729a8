/*
 * Handles a list of string lists as a 4-byte outer count followed by each inner list in the form
 * FfiConverterSequenceString reads and writes, so nesting adds only the outer count.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of List<String>: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceSequenceString implements FfiConverterRustBuffer<List<List<String>>> {
    public static final FfiConverterSequenceSequenceString INSTANCE = new FfiConverterSequenceSequenceString();

    private FfiConverterSequenceSequenceString() {
    }

    @Override
    public List<List<String>> read(ByteBuffer buf) {
        // Outer count first; the loop then hands the buffer to FfiConverterSequenceString once per
        // inner list, each call continuing from where the last left off.
        int len = buf.getInt();
        List<List<String>> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterSequenceString.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<List<String>> value) {
        // 4 bytes for the outer count, plus whatever FfiConverterSequenceString reports for each
        // inner list, so an empty outer list is 4 bytes.
        long size = 4L;
        for (List<String> item : value) {
            size += FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<List<String>> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (List<String> item : value) {
            // Inner lists are written in list order, the order in which read rebuilds them.
            FfiConverterSequenceString.INSTANCE.write(item, buf);
        }
    }
}
