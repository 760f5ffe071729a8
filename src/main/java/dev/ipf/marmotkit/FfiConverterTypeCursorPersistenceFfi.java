/*
 * Converts CursorPersistenceFfi constants to and from a 4-byte integer tag, where the tag is the
 * constant's ordinal plus one.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.AmberRelayReceiver;
import unnamed.EnumEntriesList;
import unnamed.ItemList;

public final class FfiConverterTypeCursorPersistenceFfi implements FfiConverterRustBuffer<CursorPersistenceFfi> {
    public static final FfiConverterTypeCursorPersistenceFfi INSTANCE = new FfiConverterTypeCursorPersistenceFfi();
    private FfiConverterTypeCursorPersistenceFfi() {

    }

    @Override
    public CursorPersistenceFfi read(ByteBuffer buf) {
        try {
            // Enum values are encoded 1-based
            ItemList entries = CursorPersistenceFfi.getEntries();
            // A tag of 0, or one past the last constant, gives an index outside the entries list
            // and is caught below.
            return (CursorPersistenceFfi) ((EnumEntriesList) entries).get(buf.getInt() - 1);
        } catch (IndexOutOfBoundsException e) {
            AmberRelayReceiver.throwRuntimeWithCause("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(CursorPersistenceFfi value) {
        // Fixed 4 bytes, the width of the int that write emits.
        return 4;
    }

    @Override
    public void write(CursorPersistenceFfi value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
