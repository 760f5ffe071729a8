/*
 * Serializes OnboardingOptionsFfi as two string sequences, default relays followed by discovery
 * relays, each encoded by FfiConverterSequenceString. The size, write and read methods must walk
 * the fields in the same order, because the buffer carries no field tags and read relies only on
 * position. The lift and lower methods are the interface defaults built on these three.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeOnboardingOptionsFfi implements FfiConverterRustBuffer<OnboardingOptionsFfi> {
    public static final int $stable = 0;

    public static final FfiConverterTypeOnboardingOptionsFfi INSTANCE;

    static {
        FfiConverterTypeOnboardingOptionsFfi ffiConverterTypeOnboardingOptionsFfi = new FfiConverterTypeOnboardingOptionsFfi();
        INSTANCE = ffiConverterTypeOnboardingOptionsFfi;
    }

    private FfiConverterTypeOnboardingOptionsFfi() {
    }

    @Override
    public long allocationSize_I7RO_PI(OnboardingOptionsFfi onboardingOptionsFfi) {
        // The total is the sum of both sequences' encoded sizes, so it grows with the number and
        // length of relay strings in either list.
        return FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(onboardingOptionsFfi.getDefaultRelays()) + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(onboardingOptionsFfi.getDiscoveryRelays());
    }

    @Override
    public RustBuffer.ByValue lower(OnboardingOptionsFfi onboardingOptionsFfi) {
        return FfiConverterRustBuffer.super.lower(onboardingOptionsFfi);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(OnboardingOptionsFfi onboardingOptionsFfi) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(onboardingOptionsFfi);
    }

    @Override
    public OnboardingOptionsFfi lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public OnboardingOptionsFfi liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public OnboardingOptionsFfi read(ByteBuffer byteBuffer) {
        // Java evaluates constructor arguments left to right, so the first sequence read becomes
        // the default relays and the second the discovery relays, matching the order used by
        // write.
        return new OnboardingOptionsFfi(FfiConverterSequenceString.INSTANCE.read(byteBuffer), FfiConverterSequenceString.INSTANCE.read(byteBuffer));
    }

    @Override
    public void write(OnboardingOptionsFfi onboardingOptionsFfi, ByteBuffer byteBuffer) {
        FfiConverterSequenceString.INSTANCE.write(onboardingOptionsFfi.getDefaultRelays(), byteBuffer);
        FfiConverterSequenceString.INSTANCE.write(onboardingOptionsFfi.getDiscoveryRelays(), byteBuffer);
    }
}
