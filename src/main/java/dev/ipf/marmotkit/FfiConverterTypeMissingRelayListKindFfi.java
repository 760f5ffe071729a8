/*
 * Encodes MissingRelayListKindFfi enum constants as a 4-byte integer equal to the constant's
 * ordinal plus one, and decodes by looking that position up in the enum's entry list. Because the
 * number comes from ordinal(), reordering or inserting constants changes which value each existing
 * constant maps to.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.AmberRelayReceiver;
import unnamed.ItemList;
import unnamed.EnumEntriesList;

public final class FfiConverterTypeMissingRelayListKindFfi implements FfiConverterRustBuffer<MissingRelayListKindFfi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeMissingRelayListKindFfi INSTANCE = new FfiConverterTypeMissingRelayListKindFfi();

    @Override
    public RustBuffer.ByValue lower(MissingRelayListKindFfi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(MissingRelayListKindFfi value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    private FfiConverterTypeMissingRelayListKindFfi() {
    }

    @Override
    public long allocationSize_I7RO_PI(MissingRelayListKindFfi value) {
        // Every constant takes the same 4 bytes, written by putInt.
        return 4L;
    }

    @Override
    public MissingRelayListKindFfi lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public MissingRelayListKindFfi liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public MissingRelayListKindFfi read(ByteBuffer buf) {
        try {
            ItemList entries = MissingRelayListKindFfi.getEntries();
            // Values on the wire are 1-based ordinals
            int ordinal = buf.getInt() - 1;
            // A wire value of 0 gives index -1, and a value past the number of constants gives an
            // index beyond the list; both throw IndexOutOfBoundsException, which is caught below.
            return (MissingRelayListKindFfi) ((EnumEntriesList) entries).get(ordinal);
        } catch (IndexOutOfBoundsException e) {
            AmberRelayReceiver.throwRuntimeWithCause("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public void write(MissingRelayListKindFfi value, ByteBuffer buf) {
        // For example, the first constant, ordinal 0, is written as 1.
        buf.putInt(value.ordinal() + 1);
    }
}
