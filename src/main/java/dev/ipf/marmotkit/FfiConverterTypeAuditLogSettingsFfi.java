/*
 * Serializes AuditLogSettingsFfi, which encodes just the enabled flag, by passing size, write and
 * read straight to the boolean converter.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeAuditLogSettingsFfi implements FfiConverterRustBuffer<AuditLogSettingsFfi> {
    public static final int $stable = 0;
    /**
     * This is the single shared instance, and the private constructor keeps it the only one.
     */
    public static final FfiConverterTypeAuditLogSettingsFfi INSTANCE = new FfiConverterTypeAuditLogSettingsFfi();

    private FfiConverterTypeAuditLogSettingsFfi() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull AuditLogSettingsFfi value) {
        return FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getEnabled());
    }

    @Override
    public void write(@NotNull AuditLogSettingsFfi value, @NotNull ByteBuffer buf) {
        FfiConverterBoolean.INSTANCE.write(value.getEnabled(), buf);
    }

    @Override
    @NotNull
    public AuditLogSettingsFfi read(@NotNull ByteBuffer buf) {
        // Reads one boolean and wraps it, since no other bytes belong to this record.
        return new AuditLogSettingsFfi(
                FfiConverterBoolean.INSTANCE.read(buf)
        );
    }
}
