/*
 * Encodes a List of MarkdownListItemFfi as a count followed by each item, and decodes it the same
 * way, with the MarkdownListItemFfi converter doing every element in list order. The private
 * constructor keeps INSTANCE as the one stateless instance.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of MarkdownListItemFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeMarkdownListItemFfi implements FfiConverterRustBuffer<List<MarkdownListItemFfi>> {
    public static final FfiConverterSequenceTypeMarkdownListItemFfi INSTANCE = new FfiConverterSequenceTypeMarkdownListItemFfi();

    private FfiConverterSequenceTypeMarkdownListItemFfi() {
    }

    @Override
    public List<MarkdownListItemFfi> read(ByteBuffer buf) {
        // getInt moves the position forward by 4 or throws BufferUnderflowException. A zero count
        // gives an empty list.
        int len = buf.getInt();
        List<MarkdownListItemFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeMarkdownListItemFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<MarkdownListItemFfi> value) {
        long size = 4L;
        for (MarkdownListItemFfi item : value) {
            size += FfiConverterTypeMarkdownListItemFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<MarkdownListItemFfi> value, ByteBuffer buf) {
        // The count must precede the items for read to find it. putInt throws
        // BufferOverflowException if there is not enough room.
        buf.putInt(value.size());
        for (MarkdownListItemFfi item : value) {
            FfiConverterTypeMarkdownListItemFfi.INSTANCE.write(item, buf);
        }
    }
}
