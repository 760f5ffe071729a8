/*
 * Converts lists of PresentedChatRowFfi between Java objects and a ByteBuffer, with each element
 * encoded or decoded by the single-item converter in list order; allocationSize_I7RO_PI reports
 * the bytes write needs, and read undoes write.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of PresentedChatRowFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypePresentedChatRowFfi implements FfiConverterRustBuffer<List<PresentedChatRowFfi>> {
    public static final FfiConverterSequenceTypePresentedChatRowFfi INSTANCE = new FfiConverterSequenceTypePresentedChatRowFfi();

    private FfiConverterSequenceTypePresentedChatRowFfi() {
    }

    @Override
    public List<PresentedChatRowFfi> read(ByteBuffer buf) {
        int len = buf.getInt();
        // The list is pre-sized from the count, and a negative count throws
        // IllegalArgumentException here.
        List<PresentedChatRowFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypePresentedChatRowFfi.INSTANCE.read(buf));
        }
        // Each call returns a new mutable ArrayList.
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<PresentedChatRowFfi> value) {
        // An empty list needs 4 bytes, and rows of 20 and 30 bytes make 54.
        long size = 4L;
        for (PresentedChatRowFfi item : value) {
            size += FfiConverterTypePresentedChatRowFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<PresentedChatRowFfi> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (PresentedChatRowFfi item : value) {
            FfiConverterTypePresentedChatRowFfi.INSTANCE.write(item, buf);
        }
    }
}
