/*
 * Encodes PresentationSourceFfi constants as the ordinal plus one in a 4-byte int. It decodes by
 * looking up tag minus one among the enum's entries. Out-of-range tags are reported through
 * AmberRelayReceiver and yield null.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.AmberRelayReceiver;
import unnamed.ItemList;
import kotlin.enums.EnumEntries;

public final class FfiConverterTypePresentationSourceFfi implements FfiConverterRustBuffer<PresentationSourceFfi> {
    public static final FfiConverterTypePresentationSourceFfi INSTANCE = new FfiConverterTypePresentationSourceFfi();

    private FfiConverterTypePresentationSourceFfi() {}

    @Override
    public PresentationSourceFfi read(ByteBuffer buf) {
        try {
            EnumEntries entries = PresentationSourceFfi.getEntries();
            // Enum values are written 1-based.
            int i = buf.getInt() - 1;
            // Example: tag 2 gives index 1, the second declared constant.
            return (PresentationSourceFfi) ((ItemList) entries).get(i);
        } catch (IndexOutOfBoundsException e) {
            AmberRelayReceiver.reportError("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(PresentationSourceFfi value) {
        return 4L;
    }

    @Override
    public void write(PresentationSourceFfi value, ByteBuffer buf) {
        // The plus one mirrors the minus one in read.
        buf.putInt(value.ordinal() + 1);
    }
}
