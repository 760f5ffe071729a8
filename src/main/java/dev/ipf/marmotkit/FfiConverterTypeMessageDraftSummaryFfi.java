/*
 * Serializes MessageDraftSummaryFfi records for the native boundary by chaining the converters of
 * its six fields. write emits the group id, content, optional reply id, attachment list and the
 * two millisecond timestamps in that order. read consumes them in the same order to rebuild the
 * record. allocationSize_I7RO_PI sums the same six sizes so the buffer can be sized before
 * writing. Adding or moving a field means changing all three methods together, or reads will fall
 * out of step with what was written.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeMessageDraftSummaryFfi implements FfiConverterRustBuffer<MessageDraftSummaryFfi> {
    public static final int $stable = 0;
    /**
     * The single instance, since the constructor is private; callers reach the converter through
     * this field.
     */
    public static final FfiConverterTypeMessageDraftSummaryFfi INSTANCE = new FfiConverterTypeMessageDraftSummaryFfi();

    @Override
    public RustBuffer.ByValue lower(MessageDraftSummaryFfi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(MessageDraftSummaryFfi value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    private FfiConverterTypeMessageDraftSummaryFfi() {
    }

    @Override
    public long allocationSize_I7RO_PI(MessageDraftSummaryFfi value) {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        // This must count exactly the fields write emits; a missing term leaves the buffer too
        // short when write runs.
        return ffiConverterString.allocationSize_I7RO_PI(value.getGroupIdHex()) + ffiConverterString.allocationSize_I7RO_PI(value.getContent()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getReplyToMessageIdHex()) + FfiConverterSequenceTypeMessageDraftAttachmentSummaryFfi.INSTANCE.allocationSize_I7RO_PI(value.getMediaAttachments()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getCreatedAtMs()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getUpdatedAtMs());
    }

    @Override
    public MessageDraftSummaryFfi lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public MessageDraftSummaryFfi liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public MessageDraftSummaryFfi read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so the six reads consume the buffer
        // in the same order write produced it.
        return new MessageDraftSummaryFfi(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterSequenceTypeMessageDraftAttachmentSummaryFfi.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf));
    }

    @Override
    public void write(MessageDraftSummaryFfi value, ByteBuffer buf) {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        ffiConverterString.write(value.getGroupIdHex(), buf);
        ffiConverterString.write(value.getContent(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getReplyToMessageIdHex(), buf);
        FfiConverterSequenceTypeMessageDraftAttachmentSummaryFfi.INSTANCE.write(value.getMediaAttachments(), buf);
        FfiConverterLong ffiConverterLong = FfiConverterLong.INSTANCE;
        ffiConverterLong.write(value.getCreatedAtMs(), buf);
        ffiConverterLong.write(value.getUpdatedAtMs(), buf);
    }
}
