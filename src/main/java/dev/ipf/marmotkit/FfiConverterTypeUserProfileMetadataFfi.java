/*
 * Converts a seven-field profile record to and from a byte buffer by handing each field, in turn,
 * to the optional-string converter: name, display name, about, picture, banner, nip05, lud16.
 * Fields are stored one after another with no tags, so read, allocationSize_I7RO_PI and write must
 * all visit them in this same order. A caller can size a buffer with allocationSize_I7RO_PI before
 * calling write.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeUserProfileMetadataFfi implements FfiConverterRustBuffer<UserProfileMetadataFfi> {
    public static final FfiConverterTypeUserProfileMetadataFfi INSTANCE = new FfiConverterTypeUserProfileMetadataFfi();

    private FfiConverterTypeUserProfileMetadataFfi() {
    }

    @Override
    public UserProfileMetadataFfi read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so the seven reads consume the
        // buffer in the same order write produced it. Swapping two arguments would silently put
        // one field's text into another.
        return new UserProfileMetadataFfi(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(UserProfileMetadataFfi value) {
        // The sum of the seven optional-string sizes must equal exactly what write emits, or a
        // buffer sized from it will not match the bytes written.
        return (FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getName()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDisplayName()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getAbout()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPicture()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getBanner()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getNip05()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getLud16()));
    }

    @Override
    public void write(UserProfileMetadataFfi value, ByteBuffer buf) {
        // This write order mirrors the argument order in read and must change with it.
        FfiConverterOptionalString.INSTANCE.write(value.getName(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getDisplayName(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getAbout(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPicture(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getBanner(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getNip05(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getLud16(), buf);
    }
}
