/*
 * Serializes a PushRegistrationShareOutcomeFfi as a status enum followed by four unsigned int
 * counters for attempted, succeeded, failed and pending groups. read takes the status first and
 * then the four counters in that order, matching write. The counters go through FfiConverterUInt's
 * suffixed read, write and size methods. The sixth constructor argument in read is always null,
 * and no bytes are read or written for it.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypePushRegistrationShareOutcomeFfi implements FfiConverterRustBuffer<PushRegistrationShareOutcomeFfi> {
    public static final FfiConverterTypePushRegistrationShareOutcomeFfi INSTANCE = new FfiConverterTypePushRegistrationShareOutcomeFfi();

    private FfiConverterTypePushRegistrationShareOutcomeFfi() {
    }

    @Override
    public PushRegistrationShareOutcomeFfi read(ByteBuffer buf) {
        return new PushRegistrationShareOutcomeFfi(
            FfiConverterTypePushRegistrationShareStatusFfi.INSTANCE.read(buf),
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(PushRegistrationShareOutcomeFfi value) {
        // Only the five encoded fields are summed, matching the five writes below.
        return (
            FfiConverterTypePushRegistrationShareStatusFfi.INSTANCE.allocationSize_I7RO_PI(value.getStatus())
            + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getAttemptedGroups_pVg5ArA())
            + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getSucceededGroups_pVg5ArA())
            + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getFailedGroups_pVg5ArA())
            + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getPendingGroups_pVg5ArA())
        );
    }

    @Override
    public void write(PushRegistrationShareOutcomeFfi value, ByteBuffer buf) {
        FfiConverterTypePushRegistrationShareStatusFfi.INSTANCE.write(value.getStatus(), buf);
        // The counter order must match the four reads in read, or counts would land in the wrong
        // fields.
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getAttemptedGroups_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getSucceededGroups_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getFailedGroups_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getPendingGroups_pVg5ArA(), buf);
    }
}
