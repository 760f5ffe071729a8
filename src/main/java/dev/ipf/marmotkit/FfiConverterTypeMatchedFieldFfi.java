/*
 * Turns each MatchedFieldFfi constant into one 4-byte int, ordinal plus one, and maps that int
 * back to a constant by its position in the enum's entry list. No state is kept between calls.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import unnamed.AmberRelayReceiver;
import unnamed.ItemList;

public final class FfiConverterTypeMatchedFieldFfi implements FfiConverterRustBuffer<MatchedFieldFfi> {
    @NotNull
    public static final FfiConverterTypeMatchedFieldFfi INSTANCE = new FfiConverterTypeMatchedFieldFfi();

    private FfiConverterTypeMatchedFieldFfi() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull MatchedFieldFfi value) {
        return 4;
    }

    @Override
    public void write(@NotNull MatchedFieldFfi value, @NotNull ByteBuffer buf) {
        // Because of the plus one, no constant is ever written as 0; ordinal 1 goes out as 2.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    @NotNull
    public MatchedFieldFfi read(@NotNull ByteBuffer buf) {
        MatchedFieldFfi matchedFieldFfi;
        try {
            EnumEntries entries = MatchedFieldFfi.getEntries();
            // Undoes the write offset: a stored 2 picks entry 1, and an out-of-range int is caught
            // below.
            matchedFieldFfi = (MatchedFieldFfi) ((ItemList) entries).get(buf.getInt() - 1);
        } catch (IndexOutOfBoundsException e) {
            AmberRelayReceiver.throwRuntimeWithCause("invalid enum value, something is very wrong!!", e);
            matchedFieldFfi = null;
        }
        return matchedFieldFfi;
    }
}
