/*
 * Converts OnboardingActionFfi constants to and from a four-byte int in the buffer, using the
 * constant's position in the enum plus one, so the written numbers start at 1.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.AmberRelayReceiver;
import unnamed.ItemList;
import kotlin.enums.EnumEntries;

public final class FfiConverterTypeOnboardingActionFfi implements FfiConverterRustBuffer<OnboardingActionFfi> {
    public static final FfiConverterTypeOnboardingActionFfi INSTANCE = new FfiConverterTypeOnboardingActionFfi();

    private FfiConverterTypeOnboardingActionFfi() {
    }

    @Override
    public long allocationSize(OnboardingActionFfi value) {
        return java.lang.Long.valueOf(4L).longValue();
    }

    @Override
    public void write(OnboardingActionFfi value, ByteBuffer buf) {
        // Variants are encoded as 1-based ordinals.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public OnboardingActionFfi read(ByteBuffer buf) {
        try {
            EnumEntries entries = OnboardingActionFfi.getEntries();
            // Undoes the plus-one offset: a stored 3 selects the third entry at index 2, while a
            // stored 0 yields index -1. An out-of-range lookup is caught and reported with the
            // message below, and read returns null if that report returns.
            int index = buf.getInt() - 1;
            return (OnboardingActionFfi) ((ItemList) entries).get(index);
        } catch (IndexOutOfBoundsException e) {
            AmberRelayReceiver.throwRuntimeWithCause("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }
}
