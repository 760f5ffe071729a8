/*
 * Maps PreparedGroupImageUploadStateFfi constants to a 4-byte int of ordinal plus one, and back.
 * This is the form the state field takes inside PreparedGroupImageUploadFfi records. Unknown tags
 * are reported through AmberRelayReceiver and decoded as null.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.AmberRelayReceiver;
import unnamed.ItemList;
import kotlin.enums.EnumEntries;

public final class FfiConverterTypePreparedGroupImageUploadStateFfi implements FfiConverterRustBuffer<PreparedGroupImageUploadStateFfi> {
    public static final FfiConverterTypePreparedGroupImageUploadStateFfi INSTANCE = new FfiConverterTypePreparedGroupImageUploadStateFfi();

    private FfiConverterTypePreparedGroupImageUploadStateFfi() {}

    @Override
    public PreparedGroupImageUploadStateFfi read(ByteBuffer buf) {
        try {
            EnumEntries entries = PreparedGroupImageUploadStateFfi.getEntries();
            // Enum values are written 1-based.
            int i = buf.getInt() - 1;
            // Example: tag 1 becomes index 0, the first declared constant. Reordering the enum's
            // constants changes which tag each one gets.
            return (PreparedGroupImageUploadStateFfi) ((ItemList) entries).get(i);
        } catch (IndexOutOfBoundsException e) {
            AmberRelayReceiver.reportError("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(PreparedGroupImageUploadStateFfi value) {
        return 4L;
    }

    @Override
    public void write(PreparedGroupImageUploadStateFfi value, ByteBuffer buf) {
        // Adding one makes tags start at 1, matching the subtraction in read.
        buf.putInt(value.ordinal() + 1);
    }
}
