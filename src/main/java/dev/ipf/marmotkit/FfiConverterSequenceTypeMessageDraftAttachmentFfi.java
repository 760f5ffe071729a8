/*
 * Serializes lists of MessageDraftAttachmentFfi into a ByteBuffer and back, one element at a time
 * through the single-item converter, so element order survives the round trip;
 * allocationSize_I7RO_PI must cover everything write puts.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of MessageDraftAttachmentFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeMessageDraftAttachmentFfi implements FfiConverterRustBuffer<List<MessageDraftAttachmentFfi>> {
    public static final FfiConverterSequenceTypeMessageDraftAttachmentFfi INSTANCE = new FfiConverterSequenceTypeMessageDraftAttachmentFfi();

    private FfiConverterSequenceTypeMessageDraftAttachmentFfi() {
    }

    @Override
    public List<MessageDraftAttachmentFfi> read(ByteBuffer buf) {
        // getInt throws BufferUnderflowException if fewer than 4 bytes remain; otherwise it leaves
        // the position just past the count, where the item reads begin.
        int len = buf.getInt();
        List<MessageDraftAttachmentFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeMessageDraftAttachmentFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<MessageDraftAttachmentFfi> value) {
        long size = 4L;
        for (MessageDraftAttachmentFfi item : value) {
            size += FfiConverterTypeMessageDraftAttachmentFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<MessageDraftAttachmentFfi> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (MessageDraftAttachmentFfi item : value) {
            // Items are written in list order, and that order must match the order in which read
            // rebuilds them.
            FfiConverterTypeMessageDraftAttachmentFfi.INSTANCE.write(item, buf);
        }
    }
}
