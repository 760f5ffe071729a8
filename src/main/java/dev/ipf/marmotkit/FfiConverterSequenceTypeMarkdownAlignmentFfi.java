/*
 * Handles a List of MarkdownAlignmentFfi as a count followed by each item, delegating every
 * element to the MarkdownAlignmentFfi converter in turn. INSTANCE is the only instance and holds
 * no state.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of MarkdownAlignmentFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeMarkdownAlignmentFfi implements FfiConverterRustBuffer<List<MarkdownAlignmentFfi>> {
    public static final FfiConverterSequenceTypeMarkdownAlignmentFfi INSTANCE = new FfiConverterSequenceTypeMarkdownAlignmentFfi();

    private FfiConverterSequenceTypeMarkdownAlignmentFfi() {
    }

    @Override
    public List<MarkdownAlignmentFfi> read(ByteBuffer buf) {
        // A negative count makes the ArrayList constructor throw IllegalArgumentException. A zero
        // count returns an empty list without reading further.
        int len = buf.getInt();
        List<MarkdownAlignmentFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeMarkdownAlignmentFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<MarkdownAlignmentFfi> value) {
        long size = 4L;
        for (MarkdownAlignmentFfi item : value) {
            size += FfiConverterTypeMarkdownAlignmentFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<MarkdownAlignmentFfi> value, ByteBuffer buf) {
        // The count comes first so that read knows how many items follow. putInt throws
        // BufferOverflowException when fewer than 4 bytes of room remain.
        buf.putInt(value.size());
        for (MarkdownAlignmentFfi item : value) {
            FfiConverterTypeMarkdownAlignmentFfi.INSTANCE.write(item, buf);
        }
    }
}
