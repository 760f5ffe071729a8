/*
 * Serializes the result of a wipe as five values in a fixed order: groups left (u32), group-leave
 * failures (list), key packages deleted (u32), key-package relay failures (list) and a local
 * cleanup report. Each value is handled by its own converter. read, allocationSize_I7RO_PI and
 * write must list them in the same order.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeWipeOutcomeFfi implements FfiConverterRustBuffer<WipeOutcomeFfi> {
    public static final FfiConverterTypeWipeOutcomeFfi INSTANCE = new FfiConverterTypeWipeOutcomeFfi();

    private FfiConverterTypeWipeOutcomeFfi() {
    }

    @Override
    public WipeOutcomeFfi read(ByteBuffer buf) {
        // The two u32 counts and the two failure lists alternate. Reading them in any other order
        // would misread list lengths as counts. The trailing null follows the five decoded values.
        return new WipeOutcomeFfi(FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterSequenceTypeGroupLeaveFailureFfi.INSTANCE.read(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterSequenceTypeRelayFailureFfi.INSTANCE.read(buf), FfiConverterTypeLocalCleanupReportFfi.INSTANCE.read(buf), null);
    }

    @Override
    public long allocationSize_I7RO_PI(WipeOutcomeFfi value) {
        // Each count contributes a fixed four bytes. The lists and the cleanup report contribute
        // whatever their own converters compute.
        return (FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getGroupsLeft_pVg5ArA()) + FfiConverterSequenceTypeGroupLeaveFailureFfi.INSTANCE.allocationSize_I7RO_PI(value.getGroupLeaveFailures()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getKeyPackagesDeleted_pVg5ArA()) + FfiConverterSequenceTypeRelayFailureFfi.INSTANCE.allocationSize_I7RO_PI(value.getKeyPackageFailures()) + FfiConverterTypeLocalCleanupReportFfi.INSTANCE.allocationSize_I7RO_PI(value.getLocalCleanup()));
    }

    @Override
    public void write(WipeOutcomeFfi value, ByteBuffer buf) {
        // The write order must stay identical to the argument order in read.
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getGroupsLeft_pVg5ArA(), buf);
        FfiConverterSequenceTypeGroupLeaveFailureFfi.INSTANCE.write(value.getGroupLeaveFailures(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getKeyPackagesDeleted_pVg5ArA(), buf);
        FfiConverterSequenceTypeRelayFailureFfi.INSTANCE.write(value.getKeyPackageFailures(), buf);
        FfiConverterTypeLocalCleanupReportFfi.INSTANCE.write(value.getLocalCleanup(), buf);
    }
}
