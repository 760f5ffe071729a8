/*
 * Serializes AuditLogDeleteResultFfi, whose only encoded field is the stillRecording flag, by
 * passing size, write and read to the boolean converter.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeAuditLogDeleteResultFfi implements FfiConverterRustBuffer<AuditLogDeleteResultFfi> {
    public static final int $stable = 0;
    /**
     * This is the single shared instance: the private constructor blocks any other, and the
     * converter has no fields of its own.
     */
    public static final FfiConverterTypeAuditLogDeleteResultFfi INSTANCE = new FfiConverterTypeAuditLogDeleteResultFfi();

    private FfiConverterTypeAuditLogDeleteResultFfi() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull AuditLogDeleteResultFfi value) {
        // The whole record costs exactly what its one boolean costs.
        return FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getStillRecording());
    }

    @Override
    public void write(@NotNull AuditLogDeleteResultFfi value, @NotNull ByteBuffer buf) {
        FfiConverterBoolean.INSTANCE.write(value.getStillRecording(), buf);
    }

    @Override
    @NotNull
    public AuditLogDeleteResultFfi read(@NotNull ByteBuffer buf) {
        return new AuditLogDeleteResultFfi(
                FfiConverterBoolean.INSTANCE.read(buf)
        );
    }
}
