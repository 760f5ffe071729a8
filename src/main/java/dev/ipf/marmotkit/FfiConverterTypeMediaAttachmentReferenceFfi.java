/*
 * Serializes a media attachment reference field by field into a buffer and rebuilds it from one.
 * Each field goes to its own converter singleton: a sequence of locators, five strings, a version,
 * an unsigned long epoch and two optional strings. The three methods must walk the fields in the
 * same order, because the encoding carries no field tags and only position tells the fields apart.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeMediaAttachmentReferenceFfi implements FfiConverterRustBuffer<MediaAttachmentReferenceFfi> {
    @NotNull
    public static final FfiConverterTypeMediaAttachmentReferenceFfi INSTANCE = new FfiConverterTypeMediaAttachmentReferenceFfi();

    private FfiConverterTypeMediaAttachmentReferenceFfi() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull MediaAttachmentReferenceFfi value) {
        // The size is the plain sum of each field converter's own size, with no header added, so
        // it has to cover exactly what write puts into the buffer.
        long sizeForField$iv = FfiConverterSequenceTypeMediaLocatorFfi.INSTANCE.allocationSize_I7RO_PI(value.getLocators());
        long sizeForField$iv2 = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getCiphertextSha256());
        long sizeForField$iv3 = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPlaintextSha256());
        long sizeForField$iv4 = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getNonceHex());
        long sizeForField$iv5 = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getFileName());
        long sizeForField$iv6 = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMediaType());
        long sizeForField$iv7 = FfiConverterTypeEncryptedMediaVersionFfi.INSTANCE.allocationSize_I7RO_PI(value.getVersion());
        long sizeForField$iv8 = FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getSourceEpoch_s_VKNKU());
        long sizeForField$iv9 = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDim());
        return sizeForField$iv + sizeForField$iv2 + sizeForField$iv3 + sizeForField$iv4 + sizeForField$iv5 + sizeForField$iv6 + sizeForField$iv7 + sizeForField$iv8 + sizeForField$iv9 + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getThumbhash());
    }

    @Override
    public void write(@NotNull MediaAttachmentReferenceFfi value, @NotNull ByteBuffer buf) {
        // Each call advances the buffer position, so this order is the layout. Swapping two string
        // writes would still decode, but with the two values exchanged.
        FfiConverterSequenceTypeMediaLocatorFfi.INSTANCE.write(value.getLocators(), buf);
        FfiConverterString.INSTANCE.write(value.getCiphertextSha256(), buf);
        FfiConverterString.INSTANCE.write(value.getPlaintextSha256(), buf);
        FfiConverterString.INSTANCE.write(value.getNonceHex(), buf);
        FfiConverterString.INSTANCE.write(value.getFileName(), buf);
        FfiConverterString.INSTANCE.write(value.getMediaType(), buf);
        FfiConverterTypeEncryptedMediaVersionFfi.INSTANCE.write(value.getVersion(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getSourceEpoch_s_VKNKU(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getDim(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getThumbhash(), buf);
    }

    @Override
    @NotNull
    public MediaAttachmentReferenceFfi read(@NotNull ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so each read consumes the next field
        // in the order write produced it. Reordering the arguments would shift every later field.
        return new MediaAttachmentReferenceFfi(FfiConverterSequenceTypeMediaLocatorFfi.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterTypeEncryptedMediaVersionFfi.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), null);
    }
}
