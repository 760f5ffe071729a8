/*
 * Converts NotificationTrafficClassFfi constants to a 4-byte integer and back, using each
 * constant's position in declaration order offset by one. write and read rely on the same
 * getEntries() order. allocationSize_I7RO_PI reports the fixed 4 bytes that putInt uses.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.AmberRelayReceiver;
import unnamed.ItemList;
import unnamed.EnumEntriesList;

public final class FfiConverterTypeNotificationTrafficClassFfi implements FfiConverterRustBuffer<NotificationTrafficClassFfi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeNotificationTrafficClassFfi INSTANCE = new FfiConverterTypeNotificationTrafficClassFfi();

    @Override
    public RustBuffer.ByValue lower(NotificationTrafficClassFfi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(NotificationTrafficClassFfi value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    private FfiConverterTypeNotificationTrafficClassFfi() {
    }

    @Override
    public long allocationSize_I7RO_PI(NotificationTrafficClassFfi value) {
        // The width is fixed and does not depend on the constant.
        return 4L;
    }

    @Override
    public NotificationTrafficClassFfi lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public NotificationTrafficClassFfi liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public NotificationTrafficClassFfi read(ByteBuffer buf) {
        try {
            ItemList entries = NotificationTrafficClassFfi.getEntries();
            // Values on the wire are 1-based ordinals
            int ordinal = buf.getInt() - 1;
            // Values from 1 up to the number of constants map to indexes from 0 onward; anything
            // else, including 0 or a negative number, throws IndexOutOfBoundsException and goes to
            // the catch below.
            return (NotificationTrafficClassFfi) ((EnumEntriesList) entries).get(ordinal);
        } catch (IndexOutOfBoundsException e) {
            AmberRelayReceiver.throwRuntimeWithCause("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public void write(NotificationTrafficClassFfi value, ByteBuffer buf) {
        // The first declared constant is written as 1, not 0, and read undoes the offset.
        buf.putInt(value.ordinal() + 1);
    }
}
