/*
 * Converts a LocalCleanupReportFfi to and from a byte buffer as two fields in fixed order: the
 * completed flag, then the optional reason. read, write and allocationSize_I7RO_PI must keep that
 * order, and the lift and lower overrides only call the FfiConverterRustBuffer defaults.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLocalCleanupReportFfi implements FfiConverterRustBuffer<LocalCleanupReportFfi> {

    public static final FfiConverterTypeLocalCleanupReportFfi INSTANCE = new FfiConverterTypeLocalCleanupReportFfi();
    public static final int $stable = 0;

    private FfiConverterTypeLocalCleanupReportFfi() {
    }

    @Override
    public RustBuffer.ByValue lower(LocalCleanupReportFfi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(LocalCleanupReportFfi localCleanupReportFfi) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(localCleanupReportFfi);
    }

    @Override
    public LocalCleanupReportFfi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public LocalCleanupReportFfi liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public LocalCleanupReportFfi read(ByteBuffer buf) {
        // The boolean is read before the optional string, matching write; swapping them would make
        // the flag's bytes be read as the start of the optional.
        return new LocalCleanupReportFfi(FfiConverterBoolean.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(LocalCleanupReportFfi value) {
        // The total is the boolean's size plus the optional reason's size, which
        // FfiConverterOptionalString computes for the given reason value.
        return FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getCompleted()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getReason());
    }

    @Override
    public void write(LocalCleanupReportFfi value, ByteBuffer buf) {
        FfiConverterBoolean.INSTANCE.write(value.getCompleted(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getReason(), buf);
    }
}
