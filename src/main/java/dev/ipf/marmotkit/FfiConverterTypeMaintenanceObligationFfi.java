/*
 * Converts a MaintenanceObligationFfi to and from a byte buffer as fourteen fields written back to
 * back. The layout mixes several kinds of field, each handled by its own converter: required
 * ULongs for the creation time and sampled jitter, optional ULongs for the other timestamps, two
 * UInt counters, a boolean, strings, and the trigger and phase enums. read, write and
 * allocationSize_I7RO_PI list the fields in the same order, and that order alone lines them up on
 * the wire, so a change to one must be copied to the other two. The lift and lower overrides only
 * call the FfiConverterRustBuffer defaults.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeMaintenanceObligationFfi implements FfiConverterRustBuffer<MaintenanceObligationFfi> {

    public static final FfiConverterTypeMaintenanceObligationFfi INSTANCE = new FfiConverterTypeMaintenanceObligationFfi();
    public static final int $stable = 0;

    private FfiConverterTypeMaintenanceObligationFfi() {
    }

    @Override
    public RustBuffer.ByValue lower(MaintenanceObligationFfi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(MaintenanceObligationFfi maintenanceObligationFfi) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(maintenanceObligationFfi);
    }

    @Override
    public MaintenanceObligationFfi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public MaintenanceObligationFfi liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public MaintenanceObligationFfi read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so each read consumes the next field from buf in
        // write's order. createdAt and sampledJitterMs use the plain ULong reader, while the other
        // timestamps use FfiConverterOptionalULong, and mixing these up would misread the rest of
        // the buffer. The trailing null is a constructor argument, not a field.
        return new MaintenanceObligationFfi(FfiConverterString.INSTANCE.read(buf), FfiConverterTypeMaintenanceTriggerFfi.INSTANCE.read(buf), FfiConverterTypeMaintenancePhaseFfi.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterOptionalString.INSTANCE.read(buf), null);
    }

    @Override
    public long allocationSize_I7RO_PI(MaintenanceObligationFfi value) {
        // The per-field sizes are summed in write's order. The phase adds a fixed 4 through
        // FfiConverterTypeMaintenancePhaseFfi, while the id, trigger, optionals and failure code
        // are sized by their converters for the actual values.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getIdHex()) + FfiConverterTypeMaintenanceTriggerFfi.INSTANCE.allocationSize_I7RO_PI(value.getTrigger()) + FfiConverterTypeMaintenancePhaseFfi.INSTANCE.allocationSize_I7RO_PI(value.getPhase()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getCreatedAt_s_VKNKU()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getOperationalTargetAt_6VbMDqA()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getOverdue()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getEoseDeadlineAt_6VbMDqA()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getGraceUntil_6VbMDqA()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getQuietSince_6VbMDqA()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getSampledJitterMs_s_VKNKU()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getNotBefore_6VbMDqA()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getAttemptCount_pVg5ArA()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getSemanticRearmCount_pVg5ArA()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getLastFailureCode());
    }

    @Override
    public void write(MaintenanceObligationFfi value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getIdHex(), buf);
        FfiConverterTypeMaintenanceTriggerFfi.INSTANCE.write(value.getTrigger(), buf);
        FfiConverterTypeMaintenancePhaseFfi.INSTANCE.write(value.getPhase(), buf);
        // createdAt is always present and goes out through the plain ULong writer, unlike the
        // optional timestamps that follow it.
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getCreatedAt_s_VKNKU(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getOperationalTargetAt_6VbMDqA(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getOverdue(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getEoseDeadlineAt_6VbMDqA(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getGraceUntil_6VbMDqA(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getQuietSince_6VbMDqA(), buf);
        // sampledJitterMs is also required, and it sits between the optional quiet-since and
        // not-before timestamps.
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getSampledJitterMs_s_VKNKU(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getNotBefore_6VbMDqA(), buf);
        // The attempt count and the semantic rearm count are written as required UInts, in that
        // order, just before the optional last failure code.
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getAttemptCount_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getSemanticRearmCount_pVg5ArA(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getLastFailureCode(), buf);
    }
}
