/*
 * Converts an attachment upload request to and from a buffer: file name and media type strings,
 * the plaintext bytes, then two optional strings. Each field goes through its own converter in one
 * fixed order shared by all three methods.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeMediaUploadAttachmentRequestFfi implements FfiConverterRustBuffer<MediaUploadAttachmentRequestFfi> {
    @NotNull
    public static final FfiConverterTypeMediaUploadAttachmentRequestFfi INSTANCE = new FfiConverterTypeMediaUploadAttachmentRequestFfi();

    private FfiConverterTypeMediaUploadAttachmentRequestFfi() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull MediaUploadAttachmentRequestFfi value) {
        long sizeForField$iv = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getFileName());
        long sizeForField$iv2 = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMediaType());
        long sizeForField$iv3 = FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getPlaintext());
        // Sums five field sizes; an absent optional string still counts whatever its converter
        // reports for null.
        return sizeForField$iv + sizeForField$iv2 + sizeForField$iv3 + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDim()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getThumbhash());
    }

    @Override
    public void write(@NotNull MediaUploadAttachmentRequestFfi value, @NotNull ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getFileName(), buf);
        FfiConverterString.INSTANCE.write(value.getMediaType(), buf);
        // The plaintext sits between the strings and the optionals, so read must take the byte
        // array third.
        FfiConverterByteArray.INSTANCE.write(value.getPlaintext(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getDim(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getThumbhash(), buf);
    }

    @Override
    @NotNull
    public MediaUploadAttachmentRequestFfi read(@NotNull ByteBuffer buf) {
        // Left-to-right evaluation makes the two optional reads fill dim and then thumbhash,
        // matching write.
        return new MediaUploadAttachmentRequestFfi(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterByteArray.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }
}
