/*
 * Serializes AuditLogUploadResultFfi as a path string, an unsigned short status and an unsigned
 * long count of bytes sent, each through its own converter. The size, write and read methods walk
 * these three fields in the same order, so the bytes from write decode back into an equal record.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeAuditLogUploadResultFfi implements FfiConverterRustBuffer<AuditLogUploadResultFfi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeAuditLogUploadResultFfi INSTANCE = new FfiConverterTypeAuditLogUploadResultFfi();

    private FfiConverterTypeAuditLogUploadResultFfi() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull AuditLogUploadResultFfi value) {
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPath())
                + FfiConverterUShort.INSTANCE.allocationSize_AGRhNks(value.getStatus_Mh2AYeg())
                + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getBytesSent_s_VKNKU());
    }

    @Override
    public void write(@NotNull AuditLogUploadResultFfi value, @NotNull ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getPath(), buf);
        FfiConverterUShort.INSTANCE.write_vckuEUM(value.getStatus_Mh2AYeg(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getBytesSent_s_VKNKU(), buf);
    }

    @Override
    @NotNull
    public AuditLogUploadResultFfi read(@NotNull ByteBuffer buf) {
        // The status and byte count use the unsigned converters' read methods. The trailing null
        // fills the constructor's last parameter and consumes no buffer bytes.
        return new AuditLogUploadResultFfi(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterUShort.INSTANCE.read_BwKQO78(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                null
        );
    }
}
