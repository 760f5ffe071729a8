/*
 * Encodes an OnboardingRepairProposalFfi as seven consecutive fields: the step enum, an unsigned
 * long revision, an optional previous event id, read and write relay lists, an optional profile
 * and an optional follow list. Each field is handed to its own converter singleton, so this class
 * only fixes the field order. allocationSize_I7RO_PI, write and read list the fields in the same
 * sequence; swapping two in one of them without the others would shift every later field when
 * decoding.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeOnboardingRepairProposalFfi implements FfiConverterRustBuffer<OnboardingRepairProposalFfi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeOnboardingRepairProposalFfi INSTANCE = new FfiConverterTypeOnboardingRepairProposalFfi();

    private FfiConverterTypeOnboardingRepairProposalFfi() {
    }

    @Override
    public long allocationSize_I7RO_PI(OnboardingRepairProposalFfi value) {
        // The step term is always four bytes, since FfiConverterTypeOnboardingStepFfi returns 4
        // for any value; the other six terms come from the same converters that write those
        // fields, keeping the size consistent with write.
        return FfiConverterTypeOnboardingStepFfi.INSTANCE.allocationSize_I7RO_PI(value.getStep()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getRevision_s_VKNKU()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPreviousEventId()) + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getReadRelays()) + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getWriteRelays()) + FfiConverterOptionalTypeUserProfileMetadataFfi.INSTANCE.allocationSize_I7RO_PI(value.getProfile()) + FfiConverterOptionalSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getFollows());
    }

    @Override // dev.ipf.marmotkit.FfiConverterRustBuffer, dev.ipf.marmotkit.FfiConverter
    public RustBuffer.ByValue lower(OnboardingRepairProposalFfi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override // dev.ipf.marmotkit.FfiConverter
    public RustBuffer.ByValue lowerIntoRustBuffer(OnboardingRepairProposalFfi value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override // dev.ipf.marmotkit.FfiConverterRustBuffer, dev.ipf.marmotkit.FfiConverter
    public OnboardingRepairProposalFfi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override // dev.ipf.marmotkit.FfiConverter
    public OnboardingRepairProposalFfi liftFromRustBuffer(RustBuffer.ByValue bufferHandle) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(bufferHandle);
    }

    @Override
    public OnboardingRepairProposalFfi read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so each read consumes exactly the bytes produced
        // by the matching write call below; the trailing null is an extra constructor argument
        // that takes nothing from the buffer.
        return new OnboardingRepairProposalFfi(FfiConverterTypeOnboardingStepFfi.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterSequenceString.INSTANCE.read(buf), FfiConverterSequenceString.INSTANCE.read(buf), FfiConverterOptionalTypeUserProfileMetadataFfi.INSTANCE.read(buf), FfiConverterOptionalSequenceString.INSTANCE.read(buf), null);
    }

    @Override // dev.ipf.marmotkit.FfiConverterRustBuffer
    public void write(OnboardingRepairProposalFfi value, ByteBuffer buf) {
        FfiConverterTypeOnboardingStepFfi.INSTANCE.write(value.getStep(), buf);
        // The revision uses the ULong converter's write_4PLdz1A here and read_I7RO_PI in read, so
        // any change to one side has to be mirrored on the other.
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getRevision_s_VKNKU(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPreviousEventId(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getReadRelays(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getWriteRelays(), buf);
        FfiConverterOptionalTypeUserProfileMetadataFfi.INSTANCE.write(value.getProfile(), buf);
        FfiConverterOptionalSequenceString.INSTANCE.write(value.getFollows(), buf);
    }
}
