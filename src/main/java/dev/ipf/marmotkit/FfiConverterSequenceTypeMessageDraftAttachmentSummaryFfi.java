/*
 * Moves lists of MessageDraftAttachmentSummaryFfi across a ByteBuffer: write emits the count and
 * then each element via the per-item converter, read rebuilds the list in the same order, and
 * allocationSize_I7RO_PI predicts the length of write's output.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of MessageDraftAttachmentSummaryFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeMessageDraftAttachmentSummaryFfi implements FfiConverterRustBuffer<List<MessageDraftAttachmentSummaryFfi>> {
    public static final FfiConverterSequenceTypeMessageDraftAttachmentSummaryFfi INSTANCE = new FfiConverterSequenceTypeMessageDraftAttachmentSummaryFfi();

    private FfiConverterSequenceTypeMessageDraftAttachmentSummaryFfi() {
    }

    @Override
    public List<MessageDraftAttachmentSummaryFfi> read(ByteBuffer buf) {
        int len = buf.getInt();
        List<MessageDraftAttachmentSummaryFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeMessageDraftAttachmentSummaryFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<MessageDraftAttachmentSummaryFfi> value) {
        // The sum is held in a long, so adding many item sizes cannot wrap an int; an empty list
        // gives exactly 4.
        long size = 4L;
        for (MessageDraftAttachmentSummaryFfi item : value) {
            size += FfiConverterTypeMessageDraftAttachmentSummaryFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<MessageDraftAttachmentSummaryFfi> value, ByteBuffer buf) {
        // If the buffer has fewer free bytes than allocationSize_I7RO_PI reported, a put throws
        // BufferOverflowException.
        buf.putInt(value.size());
        for (MessageDraftAttachmentSummaryFfi item : value) {
            FfiConverterTypeMessageDraftAttachmentSummaryFfi.INSTANCE.write(item, buf);
        }
    }
}
