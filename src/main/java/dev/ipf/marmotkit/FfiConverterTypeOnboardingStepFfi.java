/*
 * Gives OnboardingStepFfi a four-byte wire form, its ordinal plus one, which the repair proposal
 * and step state converters in this package use for their step field. Reading subtracts one and
 * indexes getEntries(), passing out-of-range values to AmberRelayReceiver.throwRuntimeWithCause.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.AmberRelayReceiver;
import unnamed.ItemList;
import kotlin.enums.EnumEntries;

public final class FfiConverterTypeOnboardingStepFfi implements FfiConverterRustBuffer<OnboardingStepFfi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeOnboardingStepFfi INSTANCE = new FfiConverterTypeOnboardingStepFfi();

    private FfiConverterTypeOnboardingStepFfi() {
    }

    @Override
    public long allocationSize_I7RO_PI(OnboardingStepFfi value) {
        // Matches the single putInt in write, whichever constant is passed.
        return 4L;
    }

    @Override // dev.ipf.marmotkit.FfiConverterRustBuffer, dev.ipf.marmotkit.FfiConverter
    public RustBuffer.ByValue lower(OnboardingStepFfi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override // dev.ipf.marmotkit.FfiConverter
    public RustBuffer.ByValue lowerIntoRustBuffer(OnboardingStepFfi value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override // dev.ipf.marmotkit.FfiConverterRustBuffer, dev.ipf.marmotkit.FfiConverter
    public OnboardingStepFfi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override // dev.ipf.marmotkit.FfiConverter
    public OnboardingStepFfi liftFromRustBuffer(RustBuffer.ByValue bufferHandle) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(bufferHandle);
    }

    @Override
    public OnboardingStepFfi read(ByteBuffer buf) {
        try {
            EnumEntries entries = OnboardingStepFfi.getEntries();
            // A stored 1 gives index 0, the first constant; a stored 0 gives -1.
            int ordinal = buf.getInt() - 1;
            return (OnboardingStepFfi) ((ItemList) entries).get(ordinal);
        } catch (IndexOutOfBoundsException e) {
            AmberRelayReceiver.throwRuntimeWithCause("invalid enum value, something is very wrong!!", e);
            // Returns null only if the reporting call above returns.
            return null;
        }
    }

    @Override // dev.ipf.marmotkit.FfiConverterRustBuffer
    public void write(OnboardingStepFfi value, ByteBuffer buf) {
        // Because the value is the ordinal, inserting or reordering constants in OnboardingStepFfi
        // changes the numbers on the wire.
        buf.putInt(value.ordinal() + 1);
    }
}
