/*
 * Reads and writes lists of MessageDraftSummaryFfi through a ByteBuffer, leaving every element to
 * the single-item converter; callers get the needed buffer size from allocationSize_I7RO_PI, fill
 * the buffer with write, and decode it with read.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of MessageDraftSummaryFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeMessageDraftSummaryFfi implements FfiConverterRustBuffer<List<MessageDraftSummaryFfi>> {
    public static final FfiConverterSequenceTypeMessageDraftSummaryFfi INSTANCE = new FfiConverterSequenceTypeMessageDraftSummaryFfi();

    private FfiConverterSequenceTypeMessageDraftSummaryFfi() {
    }

    @Override
    public List<MessageDraftSummaryFfi> read(ByteBuffer buf) {
        int len = buf.getInt();
        // The capacity comes straight from the decoded count, so a count of 3 reserves room for 3
        // before any item is read.
        List<MessageDraftSummaryFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeMessageDraftSummaryFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<MessageDraftSummaryFfi> value) {
        long size = 4L;
        // A null list throws NullPointerException at this loop.
        for (MessageDraftSummaryFfi item : value) {
            size += FfiConverterTypeMessageDraftSummaryFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<MessageDraftSummaryFfi> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (MessageDraftSummaryFfi item : value) {
            FfiConverterTypeMessageDraftSummaryFfi.INSTANCE.write(item, buf);
        }
    }
}
