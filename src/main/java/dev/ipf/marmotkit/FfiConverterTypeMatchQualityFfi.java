/*
 * Encodes MatchQualityFfi constants into a buffer as a 4-byte int equal to the constant's ordinal
 * plus one. Decoding subtracts one and indexes the enum's entries. The single shared instance
 * holds no state.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import unnamed.AmberRelayReceiver;
import unnamed.ItemList;

public final class FfiConverterTypeMatchQualityFfi implements FfiConverterRustBuffer<MatchQualityFfi> {
    @NotNull
    public static final FfiConverterTypeMatchQualityFfi INSTANCE = new FfiConverterTypeMatchQualityFfi();

    private FfiConverterTypeMatchQualityFfi() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull MatchQualityFfi value) {
        return 4;
    }

    @Override
    public void write(@NotNull MatchQualityFfi value, @NotNull ByteBuffer buf) {
        // The value is offset by one, so the constant at ordinal 0 is written as 1 and the one at
        // ordinal 2 as 3.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    @NotNull
    public MatchQualityFfi read(@NotNull ByteBuffer buf) {
        MatchQualityFfi matchQualityFfi;
        try {
            EnumEntries entries = MatchQualityFfi.getEntries();
            // Reads 4 bytes and shifts back by one, so 3 selects index 2 and 0 would give -1; an
            // index that raises IndexOutOfBoundsException lands in the catch.
            matchQualityFfi = (MatchQualityFfi) ((ItemList) entries).get(buf.getInt() - 1);
        } catch (IndexOutOfBoundsException e) {
            AmberRelayReceiver.throwRuntimeWithCause("invalid enum value, something is very wrong!!", e);
            matchQualityFfi = null;
        }
        return matchQualityFfi;
    }
}
