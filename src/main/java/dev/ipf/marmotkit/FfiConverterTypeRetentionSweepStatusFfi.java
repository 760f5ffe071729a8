/*
 * Converts the retention sweep status enum to and from a byte buffer as one 4-byte int holding the
 * constant's ordinal plus one.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import kotlin.enums.EnumEntries;
import unnamed.ErrorSupport;

public final class FfiConverterTypeRetentionSweepStatusFfi implements FfiConverterRustBuffer<RetentionSweepStatusFfi> {
    public static final FfiConverterTypeRetentionSweepStatusFfi INSTANCE = new FfiConverterTypeRetentionSweepStatusFfi();

    private FfiConverterTypeRetentionSweepStatusFfi() {}

    @Override
    public RetentionSweepStatusFfi read(ByteBuffer buf) {
        // Enum values are written 1-based
        try {
            EnumEntries entries = RetentionSweepStatusFfi.getEntries();
            // A stored 1 becomes index 0, the first constant; a stored 0 or any value past the
            // last constant makes get throw IndexOutOfBoundsException.
            int index = buf.getInt() - 1;
            return (RetentionSweepStatusFfi) ((EnumEntries) entries).get(index);
        } catch (IndexOutOfBoundsException e) {
            ErrorSupport.fail("invalid enum value, something is very wrong!!", e);
            // Reached only if fail returns, in which case the caller gets null.
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(RetentionSweepStatusFfi value) {
        return 4L;
    }

        @Override
    public void write(RetentionSweepStatusFfi value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
