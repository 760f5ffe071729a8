/*
 * Encodes OnboardingStepStateFfi as a step enum, a status enum, a sequence of findings, a sequence
 * of actions and an optional unsigned long, in that order. The two enums go through the step and
 * status converters in this package, and the lists and the optional value go to sequence and
 * optional converters. Size, write and read keep one order, since read takes fields purely by
 * position.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeOnboardingStepStateFfi implements FfiConverterRustBuffer<OnboardingStepStateFfi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeOnboardingStepStateFfi INSTANCE = new FfiConverterTypeOnboardingStepStateFfi();

    private FfiConverterTypeOnboardingStepStateFfi() {
    }

    @Override
    public long allocationSize_I7RO_PI(OnboardingStepStateFfi value) {
        // The step and status terms add a fixed eight bytes for every value, since both converters
        // return 4; the findings, actions and optional terms come from their own converters.
        return FfiConverterTypeOnboardingStepFfi.INSTANCE.allocationSize_I7RO_PI(value.getStep()) + FfiConverterTypeOnboardingStatusFfi.INSTANCE.allocationSize_I7RO_PI(value.getStatus()) + FfiConverterSequenceTypeOnboardingFindingFfi.INSTANCE.allocationSize_I7RO_PI(value.getFindings()) + FfiConverterSequenceTypeOnboardingActionFfi.INSTANCE.allocationSize_I7RO_PI(value.getActions()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getCheckedAt_6VbMDqA());
    }

    @Override // dev.ipf.marmotkit.FfiConverterRustBuffer, dev.ipf.marmotkit.FfiConverter
    public RustBuffer.ByValue lower(OnboardingStepStateFfi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override // dev.ipf.marmotkit.FfiConverter
    public RustBuffer.ByValue lowerIntoRustBuffer(OnboardingStepStateFfi value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override // dev.ipf.marmotkit.FfiConverterRustBuffer, dev.ipf.marmotkit.FfiConverter
    public OnboardingStepStateFfi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override // dev.ipf.marmotkit.FfiConverter
    public OnboardingStepStateFfi liftFromRustBuffer(RustBuffer.ByValue bufferHandle) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(bufferHandle);
    }

    @Override
    public OnboardingStepStateFfi read(ByteBuffer buf) {
        // Step is read before status, matching write; both are plain ints, so swapping them here
        // alone could still decode but would yield the wrong constants. The trailing null consumes
        // nothing from the buffer.
        return new OnboardingStepStateFfi(FfiConverterTypeOnboardingStepFfi.INSTANCE.read(buf), FfiConverterTypeOnboardingStatusFfi.INSTANCE.read(buf), FfiConverterSequenceTypeOnboardingFindingFfi.INSTANCE.read(buf), FfiConverterSequenceTypeOnboardingActionFfi.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), null);
    }

    @Override // dev.ipf.marmotkit.FfiConverterRustBuffer
    public void write(OnboardingStepStateFfi value, ByteBuffer buf) {
        FfiConverterTypeOnboardingStepFfi.INSTANCE.write(value.getStep(), buf);
        FfiConverterTypeOnboardingStatusFfi.INSTANCE.write(value.getStatus(), buf);
        FfiConverterSequenceTypeOnboardingFindingFfi.INSTANCE.write(value.getFindings(), buf);
        FfiConverterSequenceTypeOnboardingActionFfi.INSTANCE.write(value.getActions(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getCheckedAt_6VbMDqA(), buf);
    }
}
