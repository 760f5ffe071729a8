/*
 * Encodes a MaintenancePhaseFfi as a single 4-byte int holding its ordinal plus one, and decodes
 * it by looking up the adjusted index in the enum's entries. allocationSize_I7RO_PI is fixed at 4
 * to match the single putInt in write. The record converters above add that same 4 for their phase
 * field.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.AmberRelayReceiver;
import unnamed.ye3;
import unnamed.ze3;

public final class FfiConverterTypeMaintenancePhaseFfi implements FfiConverterRustBuffer<MaintenancePhaseFfi> {

    public static final FfiConverterTypeMaintenancePhaseFfi INSTANCE = new FfiConverterTypeMaintenancePhaseFfi();
    public static final int $stable = 0;

    private FfiConverterTypeMaintenancePhaseFfi() {
    }

    @Override
    public RustBuffer.ByValue lower(MaintenancePhaseFfi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(MaintenancePhaseFfi maintenancePhaseFfi) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(maintenancePhaseFfi);
    }

    @Override
    public MaintenancePhaseFfi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public MaintenancePhaseFfi liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public MaintenancePhaseFfi read(ByteBuffer buf) {
        try {
            ye3 entries = MaintenancePhaseFfi.getEntries();
            // Values on the wire are 1-based ordinals
            int i = buf.getInt() - 1;
            // For example, the first constant (ordinal 0) is written as 1, and reading 1 gives
            // index 0; a wire value of 0 would give index -1.
            return (MaintenancePhaseFfi) ((ze3) entries).get(i);
        } catch (IndexOutOfBoundsException e) {
            AmberRelayReceiver.throwRuntimeWithCause("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(MaintenancePhaseFfi value) {
        // This is always 4 whatever the value, because write emits exactly one int.
        return 4L;
    }

    @Override
    public void write(MaintenancePhaseFfi value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
