/*
 * Converts a KeyPackageMaintenanceStatusFfi record to and from a byte buffer. The record is laid
 * out as seventeen fields placed end to end. read, write and allocationSize_I7RO_PI each walk
 * those fields in one shared order. Each field is handled by the singleton converter for its type.
 * Nothing on the wire marks where a field starts, so adding, removing or reordering a field in one
 * method but not the other two misreads every field after it.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeKeyPackageMaintenanceStatusFfi implements FfiConverterRustBuffer<KeyPackageMaintenanceStatusFfi> {

    /**
     * This is the only instance, since the constructor is private; callers and the other
     * converters reach the type through INSTANCE.
     */
    public static final FfiConverterTypeKeyPackageMaintenanceStatusFfi INSTANCE = new FfiConverterTypeKeyPackageMaintenanceStatusFfi();
    public static final int $stable = 0;

    private FfiConverterTypeKeyPackageMaintenanceStatusFfi() {
    }

    /**
     * lower, lowerIntoRustBuffer, lift and liftFromRustBuffer each only call the
     * FfiConverterRustBuffer default of the same name, so their behavior is the interface's.
     */
    @Override
    public RustBuffer.ByValue lower(KeyPackageMaintenanceStatusFfi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(KeyPackageMaintenanceStatusFfi keyPackageMaintenanceStatusFfi) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(keyPackageMaintenanceStatusFfi);
    }

    @Override
    public KeyPackageMaintenanceStatusFfi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public KeyPackageMaintenanceStatusFfi liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public KeyPackageMaintenanceStatusFfi read(ByteBuffer buf) {
        // Java evaluates these arguments left to right, so each read takes the next field from buf
        // in exactly the order write emits them. The required string and UInt fields use the plain
        // readers and the rest use the optional ones, so a wrong reader choice shifts every later
        // field. The trailing null is an extra constructor argument and is not read from buf.
        return new KeyPackageMaintenanceStatusFfi(FfiConverterString.INSTANCE.read(buf), FfiConverterTypeMaintenancePhaseFfi.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterOptionalString.INSTANCE.read(buf), null);
    }

    @Override
    public long allocationSize_I7RO_PI(KeyPackageMaintenanceStatusFfi value) {
        // The size is the sum of the per-field sizes, listed in write's order. Some parts are
        // fixed: for example, the phase always adds 4 through FfiConverterTypeMaintenancePhaseFfi.
        // The string and optional parts are sized by their converters for the actual value, so the
        // total depends on the record's contents.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getStableSlotId()) + FfiConverterTypeMaintenancePhaseFfi.INSTANCE.allocationSize_I7RO_PI(value.getPhase()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getCurrentKeyPackageRefHex()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getCurrentNotBefore_6VbMDqA()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getCurrentNotAfter_6VbMDqA()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getAuthoredEventIdHex()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getAuthoredEventCreatedAt_6VbMDqA()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getAcceptedFanoutTargets_pVg5ArA()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getUnattemptedFanoutTargets_pVg5ArA()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getFailedFanoutTargets_pVg5ArA()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getPolicyProhibitedFanoutTargets_pVg5ArA()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getRefreshAt_6VbMDqA()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getLastConsumedKeyPackageRefHex()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getRetainedPrivateMaterialCount_pVg5ArA()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPendingEventIdHex()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getPendingAttemptCount_pVg5ArA()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPendingLastFailureCode());
    }

    @Override
    public void write(KeyPackageMaintenanceStatusFfi value, ByteBuffer buf) {
        // This sequence of writes is the record's layout, so any change here has to be mirrored in
        // read and allocationSize_I7RO_PI.
        FfiConverterString.INSTANCE.write(value.getStableSlotId(), buf);
        FfiConverterTypeMaintenancePhaseFfi.INSTANCE.write(value.getPhase(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getCurrentKeyPackageRefHex(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getCurrentNotBefore_6VbMDqA(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getCurrentNotAfter_6VbMDqA(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getAuthoredEventIdHex(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getAuthoredEventCreatedAt_6VbMDqA(), buf);
        // The four fan-out target counts go out as UInts in the order accepted, unattempted,
        // failed, policy-prohibited; read passes them to the constructor in those same positions.
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getAcceptedFanoutTargets_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getUnattemptedFanoutTargets_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getFailedFanoutTargets_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getPolicyProhibitedFanoutTargets_pVg5ArA(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getRefreshAt_6VbMDqA(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getLastConsumedKeyPackageRefHex(), buf);
        // The retained private material count is a required UInt sitting between two optional
        // strings, so read must use the UInt reader at exactly this point.
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getRetainedPrivateMaterialCount_pVg5ArA(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPendingEventIdHex(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getPendingAttemptCount_pVg5ArA(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPendingLastFailureCode(), buf);
    }
}
