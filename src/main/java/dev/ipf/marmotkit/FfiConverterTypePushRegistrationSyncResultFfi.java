/*
 * Serializes a PushRegistrationSyncResultFfi by nesting two records: the full push registration
 * layout, then the share outcome layout right after it. read decodes them in the same sequence
 * from one buffer. Nothing here writes a length between the two parts, so the registration must be
 * fully consumed before the outcome is read. allocationSize adds the two nested sizes.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypePushRegistrationSyncResultFfi implements FfiConverterRustBuffer<PushRegistrationSyncResultFfi> {
    public static final FfiConverterTypePushRegistrationSyncResultFfi INSTANCE = new FfiConverterTypePushRegistrationSyncResultFfi();

    private FfiConverterTypePushRegistrationSyncResultFfi() {
    }

    @Override
    public PushRegistrationSyncResultFfi read(ByteBuffer buf) {
        return new PushRegistrationSyncResultFfi(
            FfiConverterTypePushRegistrationFfi.INSTANCE.read(buf),
            FfiConverterTypePushRegistrationShareOutcomeFfi.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(PushRegistrationSyncResultFfi value) {
        // Example: if the registration needs 120 bytes and the outcome 20, the result needs 140.
        return (
            FfiConverterTypePushRegistrationFfi.INSTANCE.allocationSize_I7RO_PI(value.getRegistration())
            + FfiConverterTypePushRegistrationShareOutcomeFfi.INSTANCE.allocationSize_I7RO_PI(value.getShare())
        );
    }

    @Override
    public void write(PushRegistrationSyncResultFfi value, ByteBuffer buf) {
        // Writing the outcome before the registration would make read misparse both parts.
        FfiConverterTypePushRegistrationFfi.INSTANCE.write(value.getRegistration(), buf);
        FfiConverterTypePushRegistrationShareOutcomeFfi.INSTANCE.write(value.getShare(), buf);
    }
}
