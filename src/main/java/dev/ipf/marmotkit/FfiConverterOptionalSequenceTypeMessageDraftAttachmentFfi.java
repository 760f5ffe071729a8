/*
 * Wraps FfiConverterSequenceTypeMessageDraftAttachmentFfi for a nullable list of draft
 * attachments. Read, allocationSize_I7RO_PI and write each handle the tag byte and hand a present
 * list to that converter.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * An optional List<MessageDraftAttachmentFfi>: a tag byte, 0 when absent, 1 when present and followed by the value.
 */
public final class FfiConverterOptionalSequenceTypeMessageDraftAttachmentFfi implements FfiConverterRustBuffer<List<MessageDraftAttachmentFfi>> {
    public static final FfiConverterOptionalSequenceTypeMessageDraftAttachmentFfi INSTANCE = new FfiConverterOptionalSequenceTypeMessageDraftAttachmentFfi();

    private FfiConverterOptionalSequenceTypeMessageDraftAttachmentFfi() {
    }

    @Override
    public List<MessageDraftAttachmentFfi> read(ByteBuffer buf) {
        // Any nonzero tag counts as present, and the list follows it.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterSequenceTypeMessageDraftAttachmentFfi.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(List<MessageDraftAttachmentFfi> item) {
        if (item == null) {
            return 1L;
        }
        // The size is one tag byte plus whatever the sequence converter counts for the list.
        return 1L + FfiConverterSequenceTypeMessageDraftAttachmentFfi.INSTANCE.allocationSize_I7RO_PI(item);
    }

    @Override
    public void write(List<MessageDraftAttachmentFfi> item, ByteBuffer buf) {
        // Null and an empty list differ: only null writes tag 0, with nothing after it.
        if (item == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterSequenceTypeMessageDraftAttachmentFfi.INSTANCE.write(item, buf);
        }
    }
}
