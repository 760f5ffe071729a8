/*
 * Maps NotificationCollectionStatusFfi constants to and from a single 4-byte integer. write stores
 * ordinal() + 1, and read subtracts one and indexes getEntries(). The mapping depends only on
 * declaration order, so the write and read sides stay consistent only while both use the same
 * constant order.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.AmberRelayReceiver;
import unnamed.ItemList;
import unnamed.EnumEntriesList;

public final class FfiConverterTypeNotificationCollectionStatusFfi implements FfiConverterRustBuffer<NotificationCollectionStatusFfi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeNotificationCollectionStatusFfi INSTANCE = new FfiConverterTypeNotificationCollectionStatusFfi();

    @Override
    public RustBuffer.ByValue lower(NotificationCollectionStatusFfi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(NotificationCollectionStatusFfi value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    private FfiConverterTypeNotificationCollectionStatusFfi() {
    }

    @Override
    public long allocationSize_I7RO_PI(NotificationCollectionStatusFfi value) {
        // The size does not depend on which constant is passed.
        return 4L;
    }

    @Override
    public NotificationCollectionStatusFfi lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public NotificationCollectionStatusFfi liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public NotificationCollectionStatusFfi read(ByteBuffer buf) {
        try {
            ItemList entries = NotificationCollectionStatusFfi.getEntries();
            // Values on the wire are 1-based ordinals
            int ordinal = buf.getInt() - 1;
            // For example, a stored 3 selects index 2, the third declared constant, while a stored
            // 0 or an over-large value throws IndexOutOfBoundsException instead.
            return (NotificationCollectionStatusFfi) ((EnumEntriesList) entries).get(ordinal);
        } catch (IndexOutOfBoundsException e) {
            // The index error is passed along as the cause, together with the message text.
            AmberRelayReceiver.throwRuntimeWithCause("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public void write(NotificationCollectionStatusFfi value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
