/*
 * Converts a retention sweep report, which holds only a list of per-group outcomes, by handing
 * reading, sizing and writing entirely to the sequence converter for those outcomes, so its layout
 * is that sequence's layout.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRetentionSweepReportFfi implements FfiConverterRustBuffer<RetentionSweepReportFfi> {
    public static final FfiConverterTypeRetentionSweepReportFfi INSTANCE = new FfiConverterTypeRetentionSweepReportFfi();

    private FfiConverterTypeRetentionSweepReportFfi() {}

    @Override
    public RetentionSweepReportFfi read(ByteBuffer buf) {

        return new RetentionSweepReportFfi(
            FfiConverterSequenceTypeRetentionSweepGroupOutcomeFfi.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(RetentionSweepReportFfi value) {
            // No bytes are added beyond the sequence itself.
            return FfiConverterSequenceTypeRetentionSweepGroupOutcomeFfi.INSTANCE.allocationSize_I7RO_PI(value.getGroups());
    }

    @Override
    public void write(RetentionSweepReportFfi value, ByteBuffer buf) {
            FfiConverterSequenceTypeRetentionSweepGroupOutcomeFfi.INSTANCE.write(value.getGroups(), buf);
    }
}
