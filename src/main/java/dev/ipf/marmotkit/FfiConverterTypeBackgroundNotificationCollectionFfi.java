/*
 * Serializes BackgroundNotificationCollectionFfi as a collection status, a sequence of
 * NotificationUpdateFfi entries and an optional error string. Each field, including the nested
 * types, is handled by its own converter. The size, write and read methods visit the fields in
 * this same order, so the encoding round-trips.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeBackgroundNotificationCollectionFfi implements FfiConverterRustBuffer<BackgroundNotificationCollectionFfi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeBackgroundNotificationCollectionFfi INSTANCE = new FfiConverterTypeBackgroundNotificationCollectionFfi();

    private FfiConverterTypeBackgroundNotificationCollectionFfi() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull BackgroundNotificationCollectionFfi value) {
        // The total size is the status size plus the whole notification sequence plus the optional
        // error, each taken from the converter that write uses for that field.
        return FfiConverterTypeNotificationCollectionStatusFfi.INSTANCE.allocationSize_I7RO_PI(value.getStatus())
                + FfiConverterSequenceTypeNotificationUpdateFfi.INSTANCE.allocationSize_I7RO_PI(value.getNotifications())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getError());
    }

    @Override
    public void write(@NotNull BackgroundNotificationCollectionFfi value, @NotNull ByteBuffer buf) {
        FfiConverterTypeNotificationCollectionStatusFfi.INSTANCE.write(value.getStatus(), buf);
        FfiConverterSequenceTypeNotificationUpdateFfi.INSTANCE.write(value.getNotifications(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getError(), buf);
    }

    @Override
    @NotNull
    public BackgroundNotificationCollectionFfi read(@NotNull ByteBuffer buf) {
        // Status is read first because write emits it first, and the whole sequence must be
        // consumed before the error string begins.
        return new BackgroundNotificationCollectionFfi(
                FfiConverterTypeNotificationCollectionStatusFfi.INSTANCE.read(buf),
                FfiConverterSequenceTypeNotificationUpdateFfi.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf)
        );
    }
}
