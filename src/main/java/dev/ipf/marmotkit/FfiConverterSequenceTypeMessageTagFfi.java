/*
 * Handles lists of MessageTagFfi on a ByteBuffer by looping over the elements and calling the
 * single-item converter for each, keeping list order; allocationSize_I7RO_PI and write walk the
 * list identically, so the computed size matches the written bytes.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of MessageTagFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeMessageTagFfi implements FfiConverterRustBuffer<List<MessageTagFfi>> {
    public static final FfiConverterSequenceTypeMessageTagFfi INSTANCE = new FfiConverterSequenceTypeMessageTagFfi();

    private FfiConverterSequenceTypeMessageTagFfi() {
    }

    @Override
    public List<MessageTagFfi> read(ByteBuffer buf) {
        int len = buf.getInt();
        List<MessageTagFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeMessageTagFfi.INSTANCE.read(buf));
        }
        // Each call returns a new mutable ArrayList.
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<MessageTagFfi> value) {
        long size = 4L;
        for (MessageTagFfi item : value) {
            // For example, three tags of 8 bytes each give 4 + 24 = 28.
            size += FfiConverterTypeMessageTagFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<MessageTagFfi> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (MessageTagFfi item : value) {
            FfiConverterTypeMessageTagFfi.INSTANCE.write(item, buf);
        }
    }
}
