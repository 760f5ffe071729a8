/*
 * Encodes each DisbandRequestFfi variant as a 4-byte tag followed by that variant's fields. Tag 1
 * is Pending, with its requested-at time, and tag 2 is Failed, with its requested-at time and a
 * failure reason. All three methods must agree on these tags and on the field order, because read
 * picks the variant only from the tag.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.Logger2;
import unnamed.ErrorReporter2;

public final class FfiConverterTypeDisbandRequestFfi implements FfiConverterRustBuffer<DisbandRequestFfi> {
    public static final FfiConverterTypeDisbandRequestFfi INSTANCE = new FfiConverterTypeDisbandRequestFfi();
    private FfiConverterTypeDisbandRequestFfi() {

    }

    @Override
    public long allocationSize_I7RO_PI(DisbandRequestFfi value) {
        long accum;
        // The size is the 4-byte tag plus the fields. For Failed that is 4, plus the ULong size,
        // plus 4 for the reason, whose converter always reports 4.
        if (value instanceof DisbandRequestFfi.Pending) {
            accum = FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((DisbandRequestFfi.Pending)value).getRequestedAtMs_s_VKNKU());
            return accum + 4;
        } else if (value instanceof DisbandRequestFfi.Failed) {
            accum = FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((DisbandRequestFfi.Failed)value).getRequestedAtMs_s_VKNKU());
            accum = 4 + accum;
            accum += FfiConverterTypeDisbandFailureReasonFfi.INSTANCE.allocationSize_I7RO_PI(((DisbandRequestFfi.Failed)value).getReason());
            return accum;
        } else {
            // Any other subtype is reported through ErrorReporter2.unexpectedBranch and counted as
            // 0 bytes.
            ErrorReporter2.unexpectedBranch();
            return 0L;
        }
    }

    @Override
    public void write(DisbandRequestFfi value, ByteBuffer buf) {
        if (value instanceof DisbandRequestFfi.Pending) {
            buf.putInt(1);
            FfiConverterULong.INSTANCE.write_4PLdz1A(((DisbandRequestFfi.Pending)value).getRequestedAtMs_s_VKNKU(), buf);
            return;
        } else if (value instanceof DisbandRequestFfi.Failed) {
            buf.putInt(2);
            FfiConverterULong.INSTANCE.write_4PLdz1A(((DisbandRequestFfi.Failed)value).getRequestedAtMs_s_VKNKU(), buf);
            FfiConverterTypeDisbandFailureReasonFfi.INSTANCE.write(((DisbandRequestFfi.Failed)value).getReason(), buf);
            return;
        } else {
            // For such a value nothing is written at all, not even a tag.
            ErrorReporter2.unexpectedBranch();
            return;
        }
    }

    @Override
    public DisbandRequestFfi read(ByteBuffer buf) {
        switch (buf.getInt()) {
            case 1:
                return new DisbandRequestFfi.Pending(FfiConverterULong.INSTANCE.read_I7RO_PI(buf), null);
            case 2:
                return new DisbandRequestFfi.Failed(FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterTypeDisbandFailureReasonFfi.INSTANCE.read(buf), null);
        }
        // Any tag other than 1 or 2 is logged and the method returns null. By this point the tag
        // has already been taken from the buffer.
        Logger2.error("invalid enum value, something is very wrong!!");
        return null;
    }
}
