/*
 * Converts OnboardingIssueFfi enum values to and from a single int in a ByteBuffer, storing each
 * constant as its ordinal plus one. The lower and lift methods pass through to the
 * FfiConverterRustBuffer defaults, which rely on read, write and allocationSize_I7RO_PI defined
 * here.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.AmberRelayReceiver;
import unnamed.ItemList;
import kotlin.enums.EnumEntries;

public final class FfiConverterTypeOnboardingIssueFfi implements FfiConverterRustBuffer<OnboardingIssueFfi> {
    public static final int $stable = 0;

    public static final FfiConverterTypeOnboardingIssueFfi INSTANCE;

    static {
        FfiConverterTypeOnboardingIssueFfi ffiConverterTypeOnboardingIssueFfi = new FfiConverterTypeOnboardingIssueFfi();
        INSTANCE = ffiConverterTypeOnboardingIssueFfi;
    }

    private FfiConverterTypeOnboardingIssueFfi() {
    }

    @Override
    public long allocationSize_I7RO_PI(OnboardingIssueFfi onboardingIssueFfi) {
        // Every constant takes exactly the one int that write puts, whichever constant it is.
        return 4;
    }

    @Override
    public RustBuffer.ByValue lower(OnboardingIssueFfi onboardingIssueFfi) {
        return FfiConverterRustBuffer.super.lower(onboardingIssueFfi);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(OnboardingIssueFfi onboardingIssueFfi) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(onboardingIssueFfi);
    }

    @Override
    public OnboardingIssueFfi lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public OnboardingIssueFfi liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public OnboardingIssueFfi read(ByteBuffer byteBuffer) {
        try {
            EnumEntries entries = OnboardingIssueFfi.getEntries();
            // The stored value is one-based, so subtracting one gives the list index: a stored 1
            // yields the first entry, while a stored 0 gives index -1, which falls outside the
            // entries list.
            return (OnboardingIssueFfi) ((ItemList) entries).get(byteBuffer.getInt() - 1);
        } catch (IndexOutOfBoundsException runtimeException) {
            AmberRelayReceiver.throwRuntimeWithCause("invalid enum value, something is very wrong!!", runtimeException);
            // Reached only if the reporting call above returns, in which case the caller receives
            // null.
            return null;
        }
    }

    @Override
    public void write(OnboardingIssueFfi onboardingIssueFfi, ByteBuffer byteBuffer) {
        // Adding one keeps zero out of the encoding, so ordinal 2 is written as 3 and read turns
        // it back into index 2.
        byteBuffer.putInt(onboardingIssueFfi.ordinal() + 1);
    }
}
