/*
 * Converts a LocalPushRegistrationDebugFfi to and from a byte buffer as six fields: four booleans,
 * then an optional UInt leaf index, then a fifth boolean. read, write and allocationSize_I7RO_PI
 * walk those fields in one shared order. The booleans sit side by side with nothing to tell them
 * apart, so reordering them in only one method swaps values quietly instead of failing. The lift
 * and lower overrides just call the FfiConverterRustBuffer defaults.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLocalPushRegistrationDebugFfi implements FfiConverterRustBuffer<LocalPushRegistrationDebugFfi> {

    public static final FfiConverterTypeLocalPushRegistrationDebugFfi INSTANCE = new FfiConverterTypeLocalPushRegistrationDebugFfi();
    public static final int $stable = 0;

    private FfiConverterTypeLocalPushRegistrationDebugFfi() {
    }

    @Override
    public RustBuffer.ByValue lower(LocalPushRegistrationDebugFfi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(LocalPushRegistrationDebugFfi localPushRegistrationDebugFfi) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(localPushRegistrationDebugFfi);
    }

    @Override
    public LocalPushRegistrationDebugFfi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public LocalPushRegistrationDebugFfi liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public LocalPushRegistrationDebugFfi read(ByteBuffer buf) {
        // The argument order is the wire order: registered, shareable, local notifications
        // enabled, native push enabled, leaf index, token cached. The trailing null is an extra
        // constructor argument and is not read from buf.
        return new LocalPushRegistrationDebugFfi(FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterOptionalUInt.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), null);
    }

    @Override
    public long allocationSize_I7RO_PI(LocalPushRegistrationDebugFfi value) {
        // The size is five boolean sizes plus the optional leaf index, which
        // FfiConverterOptionalUInt sizes for the value given; the field order matches write.
        return FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getRegistered()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getShareable()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getLocalNotificationsEnabled()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getNativePushEnabled()) + FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getLocalLeafIndex_0hXNFcg()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getLocalTokenCached());
    }

    @Override
    public void write(LocalPushRegistrationDebugFfi value, ByteBuffer buf) {
        FfiConverterBoolean.INSTANCE.write(value.getRegistered(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getShareable(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getLocalNotificationsEnabled(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getNativePushEnabled(), buf);
        // The optional leaf index sits between the fourth and fifth booleans, and read expects it
        // at exactly this point.
        FfiConverterOptionalUInt.INSTANCE.write(value.getLocalLeafIndex_0hXNFcg(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getLocalTokenCached(), buf);
    }
}
