/*
 * Converts an upload result made of a nested attachment reference followed by an unsigned long
 * encrypted size. It reuses the reference converter, so the reference's full layout comes first in
 * the buffer.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeMediaUploadAttachmentResultFfi implements FfiConverterRustBuffer<MediaUploadAttachmentResultFfi> {
    @NotNull
    public static final FfiConverterTypeMediaUploadAttachmentResultFfi INSTANCE = new FfiConverterTypeMediaUploadAttachmentResultFfi();

    private FfiConverterTypeMediaUploadAttachmentResultFfi() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull MediaUploadAttachmentResultFfi value) {
        long sizeForField$iv = FfiConverterTypeMediaAttachmentReferenceFfi.INSTANCE.allocationSize_I7RO_PI(value.getReference());
        // The total is the reference's summed size plus the size of one unsigned long.
        return sizeForField$iv + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getEncryptedSizeBytes_s_VKNKU());
    }

    @Override
    public void write(@NotNull MediaUploadAttachmentResultFfi value, @NotNull ByteBuffer buf) {
        FfiConverterTypeMediaAttachmentReferenceFfi.INSTANCE.write(value.getReference(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getEncryptedSizeBytes_s_VKNKU(), buf);
    }

    @Override
    @NotNull
    public MediaUploadAttachmentResultFfi read(@NotNull ByteBuffer buf) {
        // The reference must be read first, because the size starts only where the reference's
        // bytes end.
        return new MediaUploadAttachmentResultFfi(FfiConverterTypeMediaAttachmentReferenceFfi.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), null);
    }
}
