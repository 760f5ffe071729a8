/*
 * Converts a NotificationUpdateFfi record to and from a byte buffer by chaining per-field
 * converters over its eighteen fields in one fixed order. allocationSize, write and read each walk
 * that same order, so the layout is the field encodings placed back to back, with no tags or
 * lengths of its own. The sender and receiver are nested records handed to
 * FfiConverterTypeNotificationUserFfi, while strings, optional strings, booleans and the long
 * timestamp go through their own shared converters. Reordering, adding or removing a field in one
 * method but not the other two shifts every later field.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeNotificationUpdateFfi implements FfiConverterRustBuffer<NotificationUpdateFfi> {
    /**
     * Single shared converter: the private constructor keeps callers on this instance, and the
     * class holds no state of its own.
     */
    public static final FfiConverterTypeNotificationUpdateFfi INSTANCE = new FfiConverterTypeNotificationUpdateFfi();

    private FfiConverterTypeNotificationUpdateFfi() {
    }

    @Override
    public long allocationSize(NotificationUpdateFfi value) {
        // Adds up the size each field's converter reports, in the same order write emits the
        // fields, so the total covers the bytes write will put. Optional strings and the two
        // nested users are sized by their own converters, so the total depends on their content.
        return java.lang.Long.valueOf(
                FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getNotificationKey()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getConversationKey()) + FfiConverterTypeNotificationTriggerFfi.INSTANCE.allocationSize_I7RO_PI(value.getTrigger()) + FfiConverterTypeNotificationTrafficClassFfi.INSTANCE.allocationSize_I7RO_PI(value.getTrafficClass()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAccountRef()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAccountIdHex()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getGroupIdHex()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getGroupName()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.isDm()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.isMention()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getMessageIdHex()) + FfiConverterTypeNotificationUserFfi.INSTANCE.allocationSize_I7RO_PI(value.getSender()) + FfiConverterTypeNotificationUserFfi.INSTANCE.allocationSize_I7RO_PI(value.getReceiver()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPreviewText()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getReactionEmoji()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getReactedToPreview()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getTimestampMs()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.isFromSelf())
        ).longValue();
    }

    @Override
    public void write(NotificationUpdateFfi value, ByteBuffer buf) {
        // Each call appends one field at the buffer's current position and advances it, so the
        // position after the final boolean is where anything written next begins.
        FfiConverterString.INSTANCE.write(value.getNotificationKey(), buf);
        FfiConverterString.INSTANCE.write(value.getConversationKey(), buf);
        FfiConverterTypeNotificationTriggerFfi.INSTANCE.write(value.getTrigger(), buf);
        FfiConverterTypeNotificationTrafficClassFfi.INSTANCE.write(value.getTrafficClass(), buf);
        FfiConverterString.INSTANCE.write(value.getAccountRef(), buf);
        FfiConverterString.INSTANCE.write(value.getAccountIdHex(), buf);
        FfiConverterString.INSTANCE.write(value.getGroupIdHex(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getGroupName(), buf);
        FfiConverterBoolean.INSTANCE.write(value.isDm(), buf);
        FfiConverterBoolean.INSTANCE.write(value.isMention(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getMessageIdHex(), buf);
        FfiConverterTypeNotificationUserFfi.INSTANCE.write(value.getSender(), buf);
        FfiConverterTypeNotificationUserFfi.INSTANCE.write(value.getReceiver(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPreviewText(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getReactionEmoji(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getReactedToPreview(), buf);
        FfiConverterLong.INSTANCE.write(value.getTimestampMs(), buf);
        FfiConverterBoolean.INSTANCE.write(value.isFromSelf(), buf);
    }

    @Override
    public NotificationUpdateFfi read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so each read consumes the next field
        // in write's order and lines up with the matching constructor parameter; the first two
        // string reads, for example, yield notificationKey and then conversationKey.
        return new NotificationUpdateFfi(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterTypeNotificationTriggerFfi.INSTANCE.read(buf), FfiConverterTypeNotificationTrafficClassFfi.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterTypeNotificationUserFfi.INSTANCE.read(buf), FfiConverterTypeNotificationUserFfi.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf));
    }
}
