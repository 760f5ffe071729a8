/*
 * Converts OnboardingSingleDeviceNoticeFfi to and from a buffer as four fields in fixed order: a
 * device discovery record, a sequence of other device packages, a boolean completion flag and an
 * optional unsigned long acknowledgement value. Each field is delegated to its own converter's
 * INSTANCE, and the size, write and read methods must agree on that order because the encoding is
 * positional. The single instance is created in the static block, and the private constructor
 * keeps other code from making more.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeOnboardingSingleDeviceNoticeFfi implements FfiConverterRustBuffer<OnboardingSingleDeviceNoticeFfi> {
    public static final int $stable = 0;

    public static final FfiConverterTypeOnboardingSingleDeviceNoticeFfi INSTANCE;

    static {
        FfiConverterTypeOnboardingSingleDeviceNoticeFfi ffiConverterTypeOnboardingSingleDeviceNoticeFfi = new FfiConverterTypeOnboardingSingleDeviceNoticeFfi();
        INSTANCE = ffiConverterTypeOnboardingSingleDeviceNoticeFfi;
    }

    private FfiConverterTypeOnboardingSingleDeviceNoticeFfi() {
    }

    @Override
    public long allocationSize_I7RO_PI(OnboardingSingleDeviceNoticeFfi onboardingSingleDeviceNoticeFfi) {
        // The size is the sum of the four field sizes, with the boolean taken through
        // allocationSize_I7RO_PI_2 on FfiConverterBoolean; each term comes from the converter that
        // also writes that field, so size and write stay in step as long as both list the same
        // fields.
        return FfiConverterTypeOnboardingDeviceDiscoveryFfi.INSTANCE.allocationSize_I7RO_PI(onboardingSingleDeviceNoticeFfi.getDiscovery()) + FfiConverterSequenceTypeOnboardingDevicePackageFfi.INSTANCE.allocationSize_I7RO_PI(onboardingSingleDeviceNoticeFfi.getOtherPackages()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(onboardingSingleDeviceNoticeFfi.getDiscoveryComplete()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(onboardingSingleDeviceNoticeFfi.getAcknowledgedAt_6VbMDqA());
    }

    @Override
    public RustBuffer.ByValue lower(OnboardingSingleDeviceNoticeFfi onboardingSingleDeviceNoticeFfi) {
        return FfiConverterRustBuffer.super.lower(onboardingSingleDeviceNoticeFfi);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(OnboardingSingleDeviceNoticeFfi onboardingSingleDeviceNoticeFfi) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(onboardingSingleDeviceNoticeFfi);
    }

    @Override
    public OnboardingSingleDeviceNoticeFfi lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public OnboardingSingleDeviceNoticeFfi liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public OnboardingSingleDeviceNoticeFfi read(ByteBuffer byteBuffer) {
        // Reads discovery, other packages, the completion flag and the acknowledgement value in
        // that order, mirroring write; the final null is an extra constructor argument that
        // consumes no bytes.
        return new OnboardingSingleDeviceNoticeFfi(FfiConverterTypeOnboardingDeviceDiscoveryFfi.INSTANCE.read(byteBuffer), FfiConverterSequenceTypeOnboardingDevicePackageFfi.INSTANCE.read(byteBuffer), FfiConverterBoolean.INSTANCE.read(byteBuffer), FfiConverterOptionalULong.INSTANCE.read(byteBuffer), null);
    }

    @Override
    public void write(OnboardingSingleDeviceNoticeFfi onboardingSingleDeviceNoticeFfi, ByteBuffer byteBuffer) {
        FfiConverterTypeOnboardingDeviceDiscoveryFfi.INSTANCE.write(onboardingSingleDeviceNoticeFfi.getDiscovery(), byteBuffer);
        FfiConverterSequenceTypeOnboardingDevicePackageFfi.INSTANCE.write(onboardingSingleDeviceNoticeFfi.getOtherPackages(), byteBuffer);
        FfiConverterBoolean.INSTANCE.write(onboardingSingleDeviceNoticeFfi.getDiscoveryComplete(), byteBuffer);
        // This is the last field written, so it must also stay the last one read and the last term
        // in the size.
        FfiConverterOptionalULong.INSTANCE.write(onboardingSingleDeviceNoticeFfi.getAcknowledgedAt_6VbMDqA(), byteBuffer);
    }
}
