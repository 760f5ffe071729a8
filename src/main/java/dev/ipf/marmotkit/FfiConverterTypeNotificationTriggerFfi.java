/*
 * Writes a NotificationTriggerFfi constant as one 4-byte integer, its ordinal plus one, and reads
 * it back by subtracting one and indexing the enum's entries. Since ordinal() drives the number,
 * constants appended at the end leave existing values unchanged, while reordering shifts them.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.AmberRelayReceiver;
import unnamed.ItemList;
import unnamed.EnumEntriesList;

public final class FfiConverterTypeNotificationTriggerFfi implements FfiConverterRustBuffer<NotificationTriggerFfi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeNotificationTriggerFfi INSTANCE = new FfiConverterTypeNotificationTriggerFfi();

    @Override
    public RustBuffer.ByValue lower(NotificationTriggerFfi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(NotificationTriggerFfi value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    private FfiConverterTypeNotificationTriggerFfi() {
    }

    @Override
    public long allocationSize_I7RO_PI(NotificationTriggerFfi value) {
        // The size matches the single putInt in write, whatever the constant.
        return 4L;
    }

    @Override
    public NotificationTriggerFfi lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public NotificationTriggerFfi liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public NotificationTriggerFfi read(ByteBuffer buf) {
        try {
            ItemList entries = NotificationTriggerFfi.getEntries();
            // Values on the wire are 1-based ordinals
            int ordinal = buf.getInt() - 1;
            // With four constants, say, a wire value of 4 gives index 3, the last one, while 5
            // gives index 4, which is out of range and throws.
            return (NotificationTriggerFfi) ((EnumEntriesList) entries).get(ordinal);
        } catch (IndexOutOfBoundsException e) {
            // The caught index error becomes the cause passed with the message, and read's own
            // result here is null.
            AmberRelayReceiver.throwRuntimeWithCause("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public void write(NotificationTriggerFfi value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
