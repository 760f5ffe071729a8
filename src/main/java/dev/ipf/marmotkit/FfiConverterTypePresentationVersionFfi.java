/*
 * Serializes a PresentationVersionFfi as its account store epoch byte array followed by an
 * unsigned long revision. read, write and allocationSize_I7RO_PI must keep the same field order,
 * because the bytes carry no field markers.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypePresentationVersionFfi implements FfiConverterRustBuffer<PresentationVersionFfi> {
    public static final FfiConverterTypePresentationVersionFfi INSTANCE = new FfiConverterTypePresentationVersionFfi();

    private FfiConverterTypePresentationVersionFfi() {}

    @Override
    public PresentationVersionFfi read(ByteBuffer buf) {
        return new PresentationVersionFfi(
            FfiConverterByteArray.INSTANCE.read(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(PresentationVersionFfi value) {
        // The size is the byte array converter's size for the epoch plus the unsigned long
        // converter's size for the revision.
        return (
            FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getAccountStoreEpoch()) +
            FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getRevision_s_VKNKU())
        );
    }

    @Override
    public void write(PresentationVersionFfi value, ByteBuffer buf) {
        FfiConverterByteArray.INSTANCE.write(value.getAccountStoreEpoch(), buf);
        // The revision is written after the epoch, in the order read consumes them.
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getRevision_s_VKNKU(), buf);
    }
}
