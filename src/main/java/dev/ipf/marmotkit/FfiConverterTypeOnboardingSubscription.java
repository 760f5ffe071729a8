/*
 * Converts OnboardingSubscription objects to and from the native pointer behind them. The
 * conversion happens either directly through lift and lower, or as an 8-byte long inside a
 * ByteBuffer. read and write are built on lift and lower, so a buffer round trip handles the
 * pointer the same way a direct call does.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Pointer;

import java.nio.ByteBuffer;

public final class FfiConverterTypeOnboardingSubscription implements FfiConverter<OnboardingSubscription, Pointer> {
    public static final FfiConverterTypeOnboardingSubscription INSTANCE = new FfiConverterTypeOnboardingSubscription();

    private FfiConverterTypeOnboardingSubscription() {}

    @Override
    public OnboardingSubscription lift(Pointer value) {
        // Wraps the given pointer in a new object, so each call gives a distinct wrapper even for
        // the same address.
        return new OnboardingSubscription(value);
    }

    @Override
    public Pointer lower(OnboardingSubscription value) {
        // The pointer comes from the object's uniffiClonePointer, which is also the path write
        // takes before storing it.
        return value.uniffiClonePointer();
    }

    @Override
    public OnboardingSubscription read(ByteBuffer buf) {
        // Pointers are always written as 8 bytes.
        return lift(new Pointer(buf.getLong()));
    }

    @Override
    public void write(OnboardingSubscription value, ByteBuffer buf) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)));
    }

    @Override
    public long allocationSize_I7RO_PI(OnboardingSubscription value) {
        // This is always 8, the width of the single long that write puts and read gets, whatever
        // the value.
        return 8L;
    }
}
