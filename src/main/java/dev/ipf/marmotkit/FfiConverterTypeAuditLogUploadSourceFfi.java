/*
 * Serializes AuditLogUploadSourceFfi as three optional strings in a fixed order: device label,
 * platform, app version. All three use one converter type, so only their position tells them apart
 * in the buffer.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeAuditLogUploadSourceFfi implements FfiConverterRustBuffer<AuditLogUploadSourceFfi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeAuditLogUploadSourceFfi INSTANCE = new FfiConverterTypeAuditLogUploadSourceFfi();

    private FfiConverterTypeAuditLogUploadSourceFfi() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull AuditLogUploadSourceFfi value) {
        // The size is the sum of the three optional string sizes, computed by the converter that
        // write uses.
        return FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDeviceLabel())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPlatform())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getAppVersion());
    }

    @Override
    public void write(@NotNull AuditLogUploadSourceFfi value, @NotNull ByteBuffer buf) {
        FfiConverterOptionalString.INSTANCE.write(value.getDeviceLabel(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPlatform(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getAppVersion(), buf);
    }

    @Override
    @NotNull
    public AuditLogUploadSourceFfi read(@NotNull ByteBuffer buf) {
        // Reads must follow write's order exactly. A swap here would not fail; it would just
        // return the fields mixed up.
        return new AuditLogUploadSourceFfi(
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf)
        );
    }
}
