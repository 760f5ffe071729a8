/*
 * Serializes NotificationSettingsFfi as four fields in a fixed order: the account ref and the
 * account id hex through the string converter, then the local-notifications and native-push flags
 * through the boolean converter. write and read walk the fields in that order, and
 * allocationSize_I7RO_PI adds up the same four sizes. Changing the field list means changing all
 * three together.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeNotificationSettingsFfi implements FfiConverterRustBuffer<NotificationSettingsFfi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeNotificationSettingsFfi INSTANCE = new FfiConverterTypeNotificationSettingsFfi();

    @Override
    public RustBuffer.ByValue lower(NotificationSettingsFfi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(NotificationSettingsFfi value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    private FfiConverterTypeNotificationSettingsFfi() {
    }

    @Override
    public long allocationSize_I7RO_PI(NotificationSettingsFfi value) {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        // Each term corresponds to one write call below; adding or dropping one without the other
        // leaves the buffer the wrong size.
        return ffiConverterString.allocationSize_I7RO_PI(value.getAccountRef()) + ffiConverterString.allocationSize_I7RO_PI(value.getAccountIdHex()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getLocalNotificationsEnabled()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getNativePushEnabled());
    }

    @Override
    public NotificationSettingsFfi lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public NotificationSettingsFfi liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public NotificationSettingsFfi read(ByteBuffer buf) {
        // Constructor arguments are evaluated left to right, so the two strings are read before
        // the two booleans, the same order write used.
        return new NotificationSettingsFfi(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf));
    }

    @Override
    public void write(NotificationSettingsFfi value, ByteBuffer buf) {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        ffiConverterString.write(value.getAccountRef(), buf);
        ffiConverterString.write(value.getAccountIdHex(), buf);
        // The booleans go after both strings; swapping this block with the strings would put read
        // out of step.
        FfiConverterBoolean ffiConverterBoolean = FfiConverterBoolean.INSTANCE;
        ffiConverterBoolean.write(value.getLocalNotificationsEnabled(), buf);
        ffiConverterBoolean.write(value.getNativePushEnabled(), buf);
    }
}
