/*
 * Reads and writes a List of MarkdownTableCellFfi as a count followed by the items. Each item goes
 * through the MarkdownTableCellFfi converter in list order. INSTANCE is the single, stateless
 * instance.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of MarkdownTableCellFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeMarkdownTableCellFfi implements FfiConverterRustBuffer<List<MarkdownTableCellFfi>> {
    public static final FfiConverterSequenceTypeMarkdownTableCellFfi INSTANCE = new FfiConverterSequenceTypeMarkdownTableCellFfi();

    private FfiConverterSequenceTypeMarkdownTableCellFfi() {
    }

    @Override
    public List<MarkdownTableCellFfi> read(ByteBuffer buf) {
        // A negative count makes the ArrayList constructor throw IllegalArgumentException. A zero
        // count returns an empty list.
        int len = buf.getInt();
        List<MarkdownTableCellFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeMarkdownTableCellFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<MarkdownTableCellFfi> value) {
        // The count takes 4 bytes and each item adds its own size, so items of 6, 6 and 6 bytes
        // give 22.
        long size = 4L;
        for (MarkdownTableCellFfi item : value) {
            size += FfiConverterTypeMarkdownTableCellFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<MarkdownTableCellFfi> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (MarkdownTableCellFfi item : value) {
            FfiConverterTypeMarkdownTableCellFfi.INSTANCE.write(item, buf);
        }
    }
}
