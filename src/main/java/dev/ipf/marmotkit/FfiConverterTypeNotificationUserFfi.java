/*
 * Encodes a NotificationUserFfi as three consecutive fields, a required account id string followed
 * by an optional display name and an optional picture URL, and decodes them in the same order; the
 * update converter uses it for both sender and receiver.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeNotificationUserFfi implements FfiConverterRustBuffer<NotificationUserFfi> {
    public static final FfiConverterTypeNotificationUserFfi INSTANCE = new FfiConverterTypeNotificationUserFfi();

    private FfiConverterTypeNotificationUserFfi() {
    }

    @Override
    public long allocationSize(NotificationUserFfi value) {
        return java.lang.Long.valueOf(FfiConverterString.INSTANCE.allocationSize(value.getAccountIdHex()) + FfiConverterOptionalString.INSTANCE.allocationSize(value.getDisplayName()) + FfiConverterOptionalString.INSTANCE.allocationSize(value.getPictureUrl())
        ).longValue();
    }

    @Override
    public void write(NotificationUserFfi value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getAccountIdHex(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getDisplayName(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPictureUrl(), buf);
    }

    @Override
    public NotificationUserFfi read(ByteBuffer buf) {
        // Argument order must follow write: the first string read becomes accountIdHex, and the
        // two optional reads become the display name and then the picture URL.
        return new NotificationUserFfi(FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }
}
