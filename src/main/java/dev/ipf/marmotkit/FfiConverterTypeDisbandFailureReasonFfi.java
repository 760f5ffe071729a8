/*
 * Reads and writes a DisbandFailureReasonFfi as a 4-byte integer tag one above the constant's
 * ordinal. The Failed variant of DisbandRequestFfi embeds its reason through this converter.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.AmberRelayReceiver;
import unnamed.EnumEntriesList;
import unnamed.ItemList;

public final class FfiConverterTypeDisbandFailureReasonFfi implements FfiConverterRustBuffer<DisbandFailureReasonFfi> {
    public static final FfiConverterTypeDisbandFailureReasonFfi INSTANCE = new FfiConverterTypeDisbandFailureReasonFfi();
    private FfiConverterTypeDisbandFailureReasonFfi() {

    }

    @Override
    public DisbandFailureReasonFfi read(ByteBuffer buf) {
        try {
            // Enum values are encoded 1-based
            ItemList entries = DisbandFailureReasonFfi.getEntries();
            return (DisbandFailureReasonFfi) ((EnumEntriesList) entries).get(buf.getInt() - 1);
        } catch (IndexOutOfBoundsException e) {
            // An out-of-range tag is passed, with its IndexOutOfBoundsException as the cause, to
            // AmberRelayReceiver.throwRuntimeWithCause. The null below is what the method returns
            // if that call comes back normally.
            AmberRelayReceiver.throwRuntimeWithCause("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(DisbandFailureReasonFfi value) {
        return 4;
    }

    @Override
    public void write(DisbandFailureReasonFfi value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
