/*
 * Reads and writes OnboardingDeviceDiscoveryFfi as a four-byte int holding its ordinal plus one,
 * so allocationSize is the same constant whichever value is passed.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.AmberRelayReceiver;
import unnamed.ItemList;
import kotlin.enums.EnumEntries;

public final class FfiConverterTypeOnboardingDeviceDiscoveryFfi implements FfiConverterRustBuffer<OnboardingDeviceDiscoveryFfi> {
    public static final FfiConverterTypeOnboardingDeviceDiscoveryFfi INSTANCE = new FfiConverterTypeOnboardingDeviceDiscoveryFfi();

    private FfiConverterTypeOnboardingDeviceDiscoveryFfi() {
    }

    @Override
    public long allocationSize(OnboardingDeviceDiscoveryFfi value) {
        return java.lang.Long.valueOf(4L).longValue();
    }

    @Override
    public void write(OnboardingDeviceDiscoveryFfi value, ByteBuffer buf) {
        // Variants are encoded as 1-based ordinals.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public OnboardingDeviceDiscoveryFfi read(ByteBuffer buf) {
        try {
            EnumEntries entries = OnboardingDeviceDiscoveryFfi.getEntries();
            // For n constants, the subtraction maps stored values 1 through n onto entry indexes 0
            // through n-1. Any other stored value gives an index outside the entries, which the
            // catch handles when the lookup throws IndexOutOfBoundsException.
            int index = buf.getInt() - 1;
            return (OnboardingDeviceDiscoveryFfi) ((ItemList) entries).get(index);
        } catch (IndexOutOfBoundsException e) {
            // The caught exception is passed on as the cause, together with the message.
            AmberRelayReceiver.throwRuntimeWithCause("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }
}
