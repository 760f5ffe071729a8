/*
 * Serializes OnboardingSnapshotFfi as eight positional fields: account id string, optional
 * recovery epoch, unsigned long revision, ready flag, a sequence of step states, an optional
 * repair proposal, an optional single-device notice and a cancellation-pending flag. Nested values
 * go to other converters such as FfiConverterSequenceTypeOnboardingStepStateFfi and
 * FfiConverterOptionalTypeOnboardingRepairProposalFfi, whose element types are encoded by the step
 * state and repair proposal converters in this package. Size, write and read share one field order
 * that decoding depends on.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeOnboardingSnapshotFfi implements FfiConverterRustBuffer<OnboardingSnapshotFfi> {
    public static final int $stable = 0;

    public static final FfiConverterTypeOnboardingSnapshotFfi INSTANCE;

    static {
        FfiConverterTypeOnboardingSnapshotFfi ffiConverterTypeOnboardingSnapshotFfi = new FfiConverterTypeOnboardingSnapshotFfi();
        INSTANCE = ffiConverterTypeOnboardingSnapshotFfi;
    }

    private FfiConverterTypeOnboardingSnapshotFfi() {
    }

    @Override
    public long allocationSize_I7RO_PI(OnboardingSnapshotFfi onboardingSnapshotFfi) {
        // Two boolean terms appear, one for ready and one for cancellationPending; dropping either
        // would make the computed size smaller than what write actually puts into the buffer.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(onboardingSnapshotFfi.getAccountIdHex()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(onboardingSnapshotFfi.getRecoveryEpoch()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(onboardingSnapshotFfi.getRevision_s_VKNKU()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(onboardingSnapshotFfi.getReady()) + FfiConverterSequenceTypeOnboardingStepStateFfi.INSTANCE.allocationSize_I7RO_PI(onboardingSnapshotFfi.getSteps()) + FfiConverterOptionalTypeOnboardingRepairProposalFfi.INSTANCE.allocationSize_I7RO_PI(onboardingSnapshotFfi.getProposal()) + FfiConverterOptionalTypeOnboardingSingleDeviceNoticeFfi.INSTANCE.allocationSize_I7RO_PI(onboardingSnapshotFfi.getSingleDeviceNotice()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(onboardingSnapshotFfi.getCancellationPending());
    }

    @Override
    public RustBuffer.ByValue lower(OnboardingSnapshotFfi onboardingSnapshotFfi) {
        return FfiConverterRustBuffer.super.lower(onboardingSnapshotFfi);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(OnboardingSnapshotFfi onboardingSnapshotFfi) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(onboardingSnapshotFfi);
    }

    @Override
    public OnboardingSnapshotFfi lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public OnboardingSnapshotFfi liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public OnboardingSnapshotFfi read(ByteBuffer byteBuffer) {
        // The two boolean reads each consume one field: the first fills the ready position and the
        // second, read after the notice, fills cancellation pending. The trailing null adds no
        // bytes.
        return new OnboardingSnapshotFfi(FfiConverterString.INSTANCE.read(byteBuffer), FfiConverterOptionalString.INSTANCE.read(byteBuffer), FfiConverterULong.INSTANCE.read_I7RO_PI(byteBuffer), FfiConverterBoolean.INSTANCE.read(byteBuffer), FfiConverterSequenceTypeOnboardingStepStateFfi.INSTANCE.read(byteBuffer), FfiConverterOptionalTypeOnboardingRepairProposalFfi.INSTANCE.read(byteBuffer), FfiConverterOptionalTypeOnboardingSingleDeviceNoticeFfi.INSTANCE.read(byteBuffer), FfiConverterBoolean.INSTANCE.read(byteBuffer), null);
    }

    @Override
    public void write(OnboardingSnapshotFfi onboardingSnapshotFfi, ByteBuffer byteBuffer) {
        FfiConverterString.INSTANCE.write(onboardingSnapshotFfi.getAccountIdHex(), byteBuffer);
        FfiConverterOptionalString.INSTANCE.write(onboardingSnapshotFfi.getRecoveryEpoch(), byteBuffer);
        FfiConverterULong.INSTANCE.write_4PLdz1A(onboardingSnapshotFfi.getRevision_s_VKNKU(), byteBuffer);
        // The ready flag sits between the revision and the step list; moving it here but not in
        // read and the size would misalign every field after it.
        FfiConverterBoolean.INSTANCE.write(onboardingSnapshotFfi.getReady(), byteBuffer);
        FfiConverterSequenceTypeOnboardingStepStateFfi.INSTANCE.write(onboardingSnapshotFfi.getSteps(), byteBuffer);
        FfiConverterOptionalTypeOnboardingRepairProposalFfi.INSTANCE.write(onboardingSnapshotFfi.getProposal(), byteBuffer);
        FfiConverterOptionalTypeOnboardingSingleDeviceNoticeFfi.INSTANCE.write(onboardingSnapshotFfi.getSingleDeviceNotice(), byteBuffer);
        FfiConverterBoolean.INSTANCE.write(onboardingSnapshotFfi.getCancellationPending(), byteBuffer);
    }
}
