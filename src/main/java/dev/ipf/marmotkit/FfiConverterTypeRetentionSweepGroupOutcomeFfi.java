/*
 * Converts the outcome of a retention sweep for one group to and from a byte buffer. The layout is
 * a string, a status enum handled by the status converter, two unsigned longs, a sequence of
 * strings and an optional string, in that order. Read, allocationSize_I7RO_PI and write must list
 * the fields identically, since each field starts where the previous one ended.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRetentionSweepGroupOutcomeFfi implements FfiConverterRustBuffer<RetentionSweepGroupOutcomeFfi> {
    public static final FfiConverterTypeRetentionSweepGroupOutcomeFfi INSTANCE = new FfiConverterTypeRetentionSweepGroupOutcomeFfi();

    private FfiConverterTypeRetentionSweepGroupOutcomeFfi() {}

    @Override
    public RetentionSweepGroupOutcomeFfi read(ByteBuffer buf) {

        // Only the first six arguments are read from the buffer; the last is passed as null and is
        // not part of the layout.
        return new RetentionSweepGroupOutcomeFfi(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterTypeRetentionSweepStatusFfi.INSTANCE.read(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterSequenceString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(RetentionSweepGroupOutcomeFfi value) {
            long sum705 = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getGroupIdHex());
            long sum706 = FfiConverterTypeRetentionSweepStatusFfi.INSTANCE.allocationSize_I7RO_PI(value.getStatus()) + sum705;
            // Each step adds the next field's size to the running sum, so the final value covers
            // all six written fields.
            long sum707 = FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getPrunedMessages_s_VKNKU()) + sum706;
            long sum708 = FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getSecretsDeleted_s_VKNKU()) + sum707;
            long sum709 = FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getMediaCiphertextSha256()) + sum708;
            return FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getFailureKind()) + sum709;
    }

    @Override
    public void write(RetentionSweepGroupOutcomeFfi value, ByteBuffer buf) {
            FfiConverterString.INSTANCE.write(value.getGroupIdHex(), buf);
            FfiConverterTypeRetentionSweepStatusFfi.INSTANCE.write(value.getStatus(), buf);
            FfiConverterULong.INSTANCE.write_4PLdz1A(value.getPrunedMessages_s_VKNKU(), buf);
            FfiConverterULong.INSTANCE.write_4PLdz1A(value.getSecretsDeleted_s_VKNKU(), buf);
            FfiConverterSequenceString.INSTANCE.write(value.getMediaCiphertextSha256(), buf);
            FfiConverterOptionalString.INSTANCE.write(value.getFailureKind(), buf);
    }
}
