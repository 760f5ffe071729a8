/*
 * Converts a List of MarkdownInlineFfi to and from a ByteBuffer: a count, then every item through
 * the MarkdownInlineFfi converter in order. INSTANCE is the only instance, and it keeps no state.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of MarkdownInlineFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeMarkdownInlineFfi implements FfiConverterRustBuffer<List<MarkdownInlineFfi>> {
    public static final FfiConverterSequenceTypeMarkdownInlineFfi INSTANCE = new FfiConverterSequenceTypeMarkdownInlineFfi();

    private FfiConverterSequenceTypeMarkdownInlineFfi() {
    }

    @Override
    public List<MarkdownInlineFfi> read(ByteBuffer buf) {
        // The count is read at the current position. A negative value makes new ArrayList throw
        // IllegalArgumentException, and zero returns an empty list.
        int len = buf.getInt();
        List<MarkdownInlineFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeMarkdownInlineFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<MarkdownInlineFfi> value) {
        // The sum matches what write puts out: two items of 13 bytes plus 4 for the count give 30.
        long size = 4L;
        for (MarkdownInlineFfi item : value) {
            size += FfiConverterTypeMarkdownInlineFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<MarkdownInlineFfi> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (MarkdownInlineFfi item : value) {
            FfiConverterTypeMarkdownInlineFfi.INSTANCE.write(item, buf);
        }
    }
}
