/*
 * Maps OnboardingStatusFfi constants to one-based ints and back, writing ordinal plus one and,
 * when reading, subtracting one before indexing getEntries(). The remaining lift and lower methods
 * inherit the FfiConverterRustBuffer defaults, which build on read, write and the fixed size.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.AmberRelayReceiver;
import unnamed.ItemList;
import kotlin.enums.EnumEntries;

public final class FfiConverterTypeOnboardingStatusFfi implements FfiConverterRustBuffer<OnboardingStatusFfi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeOnboardingStatusFfi INSTANCE = new FfiConverterTypeOnboardingStatusFfi();

    private FfiConverterTypeOnboardingStatusFfi() {
    }

    @Override
    public long allocationSize_I7RO_PI(OnboardingStatusFfi value) {
        // Fixed size of one int per value, matching the single putInt in write.
        return 4L;
    }

    @Override // dev.ipf.marmotkit.FfiConverterRustBuffer, dev.ipf.marmotkit.FfiConverter
    public RustBuffer.ByValue lower(OnboardingStatusFfi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override // dev.ipf.marmotkit.FfiConverter
    public RustBuffer.ByValue lowerIntoRustBuffer(OnboardingStatusFfi value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override // dev.ipf.marmotkit.FfiConverterRustBuffer, dev.ipf.marmotkit.FfiConverter
    public OnboardingStatusFfi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override // dev.ipf.marmotkit.FfiConverter
    public OnboardingStatusFfi liftFromRustBuffer(RustBuffer.ByValue bufferHandle) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(bufferHandle);
    }

    @Override
    public OnboardingStatusFfi read(ByteBuffer buf) {
        try {
            EnumEntries entries = OnboardingStatusFfi.getEntries();
            // For a stored 3 the index is 2, the third constant; a stored 0 gives index -1, which
            // lies outside the entries list.
            int ordinal = buf.getInt() - 1;
            return (OnboardingStatusFfi) ((ItemList) entries).get(ordinal);
        } catch (IndexOutOfBoundsException e) {
            AmberRelayReceiver.throwRuntimeWithCause("invalid enum value, something is very wrong!!", e);
            // Only reached if the reporting call returns, leaving null as the result.
            return null;
        }
    }

    @Override // dev.ipf.marmotkit.FfiConverterRustBuffer
    public void write(OnboardingStatusFfi value, ByteBuffer buf) {
        // The wire value follows the constant's position in OnboardingStatusFfi, so reordering or
        // inserting constants changes the numbers both sides exchange.
        buf.putInt(value.ordinal() + 1);
    }
}
