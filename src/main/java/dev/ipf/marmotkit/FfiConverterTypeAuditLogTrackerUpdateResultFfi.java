/*
 * Serializes AuditLogTrackerUpdateResultFfi as three fields: an enabled flag, then the sequence of
 * AuditLogUploadResultFfi entries, then an optional skipped-reason string. The list goes through
 * the sequence converter as a single field. All three methods keep this order.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeAuditLogTrackerUpdateResultFfi implements FfiConverterRustBuffer<AuditLogTrackerUpdateResultFfi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeAuditLogTrackerUpdateResultFfi INSTANCE = new FfiConverterTypeAuditLogTrackerUpdateResultFfi();

    private FfiConverterTypeAuditLogTrackerUpdateResultFfi() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull AuditLogTrackerUpdateResultFfi value) {
        // The size is the flag plus the whole uploaded list plus the optional reason, each
        // computed by the converter that writes it.
        return FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getEnabled())
                + FfiConverterSequenceTypeAuditLogUploadResultFfi.INSTANCE.allocationSize_I7RO_PI(value.getUploaded())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getSkippedReason());
    }

    @Override
    public void write(@NotNull AuditLogTrackerUpdateResultFfi value, @NotNull ByteBuffer buf) {
        FfiConverterBoolean.INSTANCE.write(value.getEnabled(), buf);
        FfiConverterSequenceTypeAuditLogUploadResultFfi.INSTANCE.write(value.getUploaded(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getSkippedReason(), buf);
    }

    @Override
    @NotNull
    public AuditLogTrackerUpdateResultFfi read(@NotNull ByteBuffer buf) {
        // The fields are read in write's order. The whole encoded list must be consumed before the
        // skipped reason, or the string would be read from the wrong position.
        return new AuditLogTrackerUpdateResultFfi(
                FfiConverterBoolean.INSTANCE.read(buf),
                FfiConverterSequenceTypeAuditLogUploadResultFfi.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf)
        );
    }
}
