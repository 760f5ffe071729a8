/*
 * Serializes AuditLogTrackerConfigFfi as an optional endpoint string, an optional authorization
 * bearer token string and a nested AuditLogUploadSourceFfi record. The nested source is written by
 * its own converter, so its fields follow the two strings here in the same stream. Size, write and
 * read share this order, which keeps the layout the same in both directions.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeAuditLogTrackerConfigFfi implements FfiConverterRustBuffer<AuditLogTrackerConfigFfi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeAuditLogTrackerConfigFfi INSTANCE = new FfiConverterTypeAuditLogTrackerConfigFfi();

    private FfiConverterTypeAuditLogTrackerConfigFfi() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull AuditLogTrackerConfigFfi value) {
        return FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getEndpoint())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getAuthorizationBearerToken())
                + FfiConverterTypeAuditLogUploadSourceFfi.INSTANCE.allocationSize_I7RO_PI(value.getSource());
    }

    @Override
    public void write(@NotNull AuditLogTrackerConfigFfi value, @NotNull ByteBuffer buf) {
        FfiConverterOptionalString.INSTANCE.write(value.getEndpoint(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getAuthorizationBearerToken(), buf);
        FfiConverterTypeAuditLogUploadSourceFfi.INSTANCE.write(value.getSource(), buf);
    }

    @Override
    @NotNull
    public AuditLogTrackerConfigFfi read(@NotNull ByteBuffer buf) {
        // The first optional string read becomes the endpoint and the second the bearer token, as
        // they were written. Swapping the two would silently exchange the values.
        return new AuditLogTrackerConfigFfi(
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterTypeAuditLogUploadSourceFfi.INSTANCE.read(buf)
        );
    }
}
