/*
 * Serializes a List of MarkdownBlockFfi as a count and then the items, each read or written by the
 * MarkdownBlockFfi converter in list order. The class has no fields, and INSTANCE is its sole
 * object.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of MarkdownBlockFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeMarkdownBlockFfi implements FfiConverterRustBuffer<List<MarkdownBlockFfi>> {
    public static final FfiConverterSequenceTypeMarkdownBlockFfi INSTANCE = new FfiConverterSequenceTypeMarkdownBlockFfi();

    private FfiConverterSequenceTypeMarkdownBlockFfi() {
    }

    @Override
    public List<MarkdownBlockFfi> read(ByteBuffer buf) {
        // getInt throws BufferUnderflowException if fewer than 4 bytes remain. Zero yields an
        // empty list.
        int len = buf.getInt();
        List<MarkdownBlockFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeMarkdownBlockFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<MarkdownBlockFfi> value) {
        // The result is 4 bytes of count plus each item's size, so an empty list gives 4 and three
        // 10-byte items give 34.
        long size = 4L;
        for (MarkdownBlockFfi item : value) {
            size += FfiConverterTypeMarkdownBlockFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<MarkdownBlockFfi> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (MarkdownBlockFfi item : value) {
            FfiConverterTypeMarkdownBlockFfi.INSTANCE.write(item, buf);
        }
    }
}
