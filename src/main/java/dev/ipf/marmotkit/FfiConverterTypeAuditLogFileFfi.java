/*
 * Serializes AuditLogFileFfi as five consecutive fields: the account ref, path and file name
 * strings, an unsigned long byte size, and an optional unsigned long modification time in
 * milliseconds. Each field goes through its own converter. allocationSize_I7RO_PI, write and read
 * visit the fields in the same order, and reordering one method without the others would shift
 * every later field.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeAuditLogFileFfi implements FfiConverterRustBuffer<AuditLogFileFfi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeAuditLogFileFfi INSTANCE = new FfiConverterTypeAuditLogFileFfi();

    private FfiConverterTypeAuditLogFileFfi() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull AuditLogFileFfi value) {
        // The total is the sum of the five field sizes, taken through the same converters that
        // write uses.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAccountRef())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPath())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getFileName())
                + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getSizeBytes_s_VKNKU())
                + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getModifiedAtMs_6VbMDqA());
    }

    @Override
    public void write(@NotNull AuditLogFileFfi value, @NotNull ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getAccountRef(), buf);
        FfiConverterString.INSTANCE.write(value.getPath(), buf);
        FfiConverterString.INSTANCE.write(value.getFileName(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getSizeBytes_s_VKNKU(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getModifiedAtMs_6VbMDqA(), buf);
    }

    @Override
    @NotNull
    public AuditLogFileFfi read(@NotNull ByteBuffer buf) {
        // The fields are read in write's order, and the trailing null fills the constructor's last
        // parameter without reading anything from the buffer.
        return new AuditLogFileFfi(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                FfiConverterOptionalULong.INSTANCE.read(buf),
                null
        );
    }
}
