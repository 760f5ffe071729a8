/*
 * Serializes a PushRegistrationFfi as nine fields laid end to end: four strings, a platform enum,
 * an optional string, two required longs and an optional long. read rebuilds the record by reading
 * the fields in exactly the order write emits them and passing them straight to the constructor.
 * The constructor's parameter order, write's order and allocationSize's terms must therefore stay
 * aligned. The PushRegistrationSyncResultFfi converter embeds this layout ahead of the share
 * outcome.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypePushRegistrationFfi implements FfiConverterRustBuffer<PushRegistrationFfi> {
    public static final FfiConverterTypePushRegistrationFfi INSTANCE = new FfiConverterTypePushRegistrationFfi();

    private FfiConverterTypePushRegistrationFfi() {
    }

    @Override
    public PushRegistrationFfi read(ByteBuffer buf) {
        return new PushRegistrationFfi(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterTypePushPlatformFfi.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterLong.INSTANCE.read(buf),
            FfiConverterLong.INSTANCE.read(buf),
            FfiConverterOptionalLong.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(PushRegistrationFfi value) {
        // The sum mirrors write term by term. The longs use FfiConverterLong's
        // allocationSize_I7RO_PI_2 variant, while the optional relay hint and last-shared time are
        // sized by their own converters rather than here.
        return (
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAccountRef())
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAccountIdHex())
            + FfiConverterTypePushPlatformFfi.INSTANCE.allocationSize_I7RO_PI(value.getPlatform())
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTokenFingerprint())
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getServerPubkeyHex())
            + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getRelayHint())
            + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getCreatedAtMs())
            + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getUpdatedAtMs())
            + FfiConverterOptionalLong.INSTANCE.allocationSize_I7RO_PI(value.getLastSharedAtMs())
        );
    }

    @Override
    public void write(PushRegistrationFfi value, ByteBuffer buf) {
        // Each write appends at buf's current position, so the sequence of calls here is the wire
        // order that read expects.
        FfiConverterString.INSTANCE.write(value.getAccountRef(), buf);
        FfiConverterString.INSTANCE.write(value.getAccountIdHex(), buf);
        FfiConverterTypePushPlatformFfi.INSTANCE.write(value.getPlatform(), buf);
        FfiConverterString.INSTANCE.write(value.getTokenFingerprint(), buf);
        FfiConverterString.INSTANCE.write(value.getServerPubkeyHex(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getRelayHint(), buf);
        // The created and updated times are required longs, while the last-shared time written
        // after them is optional.
        FfiConverterLong.INSTANCE.write(value.getCreatedAtMs(), buf);
        FfiConverterLong.INSTANCE.write(value.getUpdatedAtMs(), buf);
        FfiConverterOptionalLong.INSTANCE.write(value.getLastSharedAtMs(), buf);
    }
}
