/*
 * Converts a runtime projection update to and from a byte buffer as an account id string, an
 * account label string and a nested timeline projection update, with the nested value handed to
 * its own converter. Read, allocationSize_I7RO_PI and write all walk the fields in that order.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRuntimeProjectionUpdateFfi implements FfiConverterRustBuffer<RuntimeProjectionUpdateFfi> {
    public static final FfiConverterTypeRuntimeProjectionUpdateFfi INSTANCE = new FfiConverterTypeRuntimeProjectionUpdateFfi();

    private FfiConverterTypeRuntimeProjectionUpdateFfi() {}

    @Override
    public RuntimeProjectionUpdateFfi read(ByteBuffer buf) {

        return new RuntimeProjectionUpdateFfi(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterTypeTimelineProjectionUpdateFfi.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(RuntimeProjectionUpdateFfi value) {
            long sum790 = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAccountIdHex());
            long sum791 = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAccountLabel()) + sum790;
            // The nested update's size is whatever its converter reports, added to the two string
            // sizes so the total matches the three writes below.
            return FfiConverterTypeTimelineProjectionUpdateFfi.INSTANCE.allocationSize_I7RO_PI(value.getUpdate()) + sum791;
    }

    @Override
    public void write(RuntimeProjectionUpdateFfi value, ByteBuffer buf) {
            FfiConverterString.INSTANCE.write(value.getAccountIdHex(), buf);
            FfiConverterString.INSTANCE.write(value.getAccountLabel(), buf);
            FfiConverterTypeTimelineProjectionUpdateFfi.INSTANCE.write(value.getUpdate(), buf);
    }
}
