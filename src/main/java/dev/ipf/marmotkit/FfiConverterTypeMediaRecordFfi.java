/*
 * Serializes a media record made of a message id, an unsigned int attachment index, direction,
 * group id and sender strings, a nested attachment reference, an optional caption and two unsigned
 * long timestamps. The nested reference is handed whole to its own converter, so its layout sits
 * inline inside this record's bytes. All three methods list the fields in one fixed order that
 * reading relies on.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeMediaRecordFfi implements FfiConverterRustBuffer<MediaRecordFfi> {
    @NotNull
    public static final FfiConverterTypeMediaRecordFfi INSTANCE = new FfiConverterTypeMediaRecordFfi();

    private FfiConverterTypeMediaRecordFfi() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull MediaRecordFfi value) {
        long sizeForField$iv = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMessageIdHex());
        long sizeForField$iv2 = FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getAttachmentIndex_pVg5ArA());
        long sizeForField$iv3 = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDirection());
        long sizeForField$iv4 = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getGroupIdHex());
        long sizeForField$iv5 = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSender());
        // The nested reference contributes its full summed size, so any field added to that type
        // also grows this record.
        long sizeForField$iv6 = FfiConverterTypeMediaAttachmentReferenceFfi.INSTANCE.allocationSize_I7RO_PI(value.getReference());
        long sizeForField$iv7 = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getCaption());
        long sizeForField$iv8 = FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getRecordedAt_s_VKNKU());
        return sizeForField$iv + sizeForField$iv2 + sizeForField$iv3 + sizeForField$iv4 + sizeForField$iv5 + sizeForField$iv6 + sizeForField$iv7 + sizeForField$iv8 + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getReceivedAt_s_VKNKU());
    }

    @Override
    public void write(@NotNull MediaRecordFfi value, @NotNull ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getMessageIdHex(), buf);
        // The index goes through the unsigned int converter and the timestamps below through the
        // unsigned long one. Mixing them up would shift where every later field starts if their
        // sizes differ.
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getAttachmentIndex_pVg5ArA(), buf);
        FfiConverterString.INSTANCE.write(value.getDirection(), buf);
        FfiConverterString.INSTANCE.write(value.getGroupIdHex(), buf);
        FfiConverterString.INSTANCE.write(value.getSender(), buf);
        FfiConverterTypeMediaAttachmentReferenceFfi.INSTANCE.write(value.getReference(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getCaption(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getRecordedAt_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getReceivedAt_s_VKNKU(), buf);
    }

    @Override
    @NotNull
    public MediaRecordFfi read(@NotNull ByteBuffer buf) {
        // Reads in write order, left to right. recordedAt comes before receivedAt, so the two
        // timestamps are told apart only by their position.
        return new MediaRecordFfi(FfiConverterString.INSTANCE.read(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterTypeMediaAttachmentReferenceFfi.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), null);
    }
}
