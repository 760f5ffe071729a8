/*
 * Converts a media download result to and from a buffer as four consecutive fields: a byte array,
 * two strings and an unsigned long size. Each field is handled by its own converter.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeMediaDownloadResultFfi implements FfiConverterRustBuffer<MediaDownloadResultFfi> {
    @NotNull
    public static final FfiConverterTypeMediaDownloadResultFfi INSTANCE = new FfiConverterTypeMediaDownloadResultFfi();

    private FfiConverterTypeMediaDownloadResultFfi() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull MediaDownloadResultFfi value) {
        // Adds the four per-field sizes; nothing else is written, so the total matches what write
        // produces.
        long sizeForField$iv = FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getPlaintext());
        long sizeForField$iv2 = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getFileName());
        long sizeForField$iv3 = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMediaType());
        return sizeForField$iv + sizeForField$iv2 + sizeForField$iv3 + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getSizeBytes_s_VKNKU());
    }

    @Override
    public void write(@NotNull MediaDownloadResultFfi value, @NotNull ByteBuffer buf) {
        // The field order here must match both read and allocationSize.
        FfiConverterByteArray.INSTANCE.write(value.getPlaintext(), buf);
        FfiConverterString.INSTANCE.write(value.getFileName(), buf);
        FfiConverterString.INSTANCE.write(value.getMediaType(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getSizeBytes_s_VKNKU(), buf);
    }

    @Override
    @NotNull
    public MediaDownloadResultFfi read(@NotNull ByteBuffer buf) {
        // Arguments are evaluated left to right, matching write: plaintext, file name, media type,
        // then size.
        return new MediaDownloadResultFfi(FfiConverterByteArray.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), null);
    }
}
