/*
 * Carries a nullable NotificationUpdateFfi through a buffer as a tag byte, optionally followed by
 * the bytes FfiConverterTypeNotificationUpdateFfi writes and reads.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

/**
 * An optional NotificationUpdateFfi: a tag byte, 0 when absent, 1 when present and followed by the value.
 */
public final class FfiConverterOptionalTypeNotificationUpdateFfi implements FfiConverterRustBuffer<NotificationUpdateFfi> {
    /**
     * Stateless, so the one shared instance serves every call.
     */
    public static final FfiConverterOptionalTypeNotificationUpdateFfi INSTANCE = new FfiConverterOptionalTypeNotificationUpdateFfi();

    private FfiConverterOptionalTypeNotificationUpdateFfi() {
    }

    @Override
    public NotificationUpdateFfi read(ByteBuffer buf) {
        // The tag is consumed even when it is 0 and null is returned.
        if (buf.get() == (byte) 0) {
            return null;
        }
        return FfiConverterTypeNotificationUpdateFfi.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(NotificationUpdateFfi item) {
        if (item == null) {
            return 1L;
        }
        return 1L + FfiConverterTypeNotificationUpdateFfi.INSTANCE.allocationSize_I7RO_PI(item);
    }

    @Override
    public void write(NotificationUpdateFfi item, ByteBuffer buf) {
        if (item == null) {
            buf.put((byte) 0);
        } else {
            // A 1 precedes the update so read knows to decode it.
            buf.put((byte) 1);
            FfiConverterTypeNotificationUpdateFfi.INSTANCE.write(item, buf);
        }
    }
}
