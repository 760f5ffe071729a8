/*
 * Serializes a PreparedGroupImageUploadFfi as five fields in a fixed order: upload id string,
 * state enum, unsigned attempt count, then optional last error kind and optional group id hex. The
 * buffer carries no field tags. So read, write and allocationSize_I7RO_PI must list the fields in
 * the same order, and any mismatch shifts every later field.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypePreparedGroupImageUploadFfi implements FfiConverterRustBuffer<PreparedGroupImageUploadFfi> {
    public static final FfiConverterTypePreparedGroupImageUploadFfi INSTANCE = new FfiConverterTypePreparedGroupImageUploadFfi();

    private FfiConverterTypePreparedGroupImageUploadFfi() {}

    @Override
    public PreparedGroupImageUploadFfi read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, which is what makes each read
        // consume its own field's bytes in sequence.
        return new PreparedGroupImageUploadFfi(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterTypePreparedGroupImageUploadStateFfi.INSTANCE.read(buf),
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(PreparedGroupImageUploadFfi value) {
        // The total is the sum of each field converter's own size, so a buffer sized from this
        // fits exactly what write emits.
        return (
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getUploadId()) +
            FfiConverterTypePreparedGroupImageUploadStateFfi.INSTANCE.allocationSize_I7RO_PI(value.getState()) +
            FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getAttemptCount_pVg5ArA()) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getLastErrorKind()) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getGroupIdHex())
        );
    }

    @Override
    public void write(PreparedGroupImageUploadFfi value, ByteBuffer buf) {
        // The order here mirrors read; swapping any two lines would misalign decoding on the
        // reading side.
        FfiConverterString.INSTANCE.write(value.getUploadId(), buf);
        FfiConverterTypePreparedGroupImageUploadStateFfi.INSTANCE.write(value.getState(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getAttemptCount_pVg5ArA(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getLastErrorKind(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getGroupIdHex(), buf);
    }
}
