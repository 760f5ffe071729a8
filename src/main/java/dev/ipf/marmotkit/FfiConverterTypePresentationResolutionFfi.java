/*
 * Reads and writes PresentationResolutionFfi constants as a 4-byte int equal to the ordinal plus
 * one. It recovers the constant by its position in the enum's entries list. A tag with no matching
 * entry is reported through AmberRelayReceiver and returns null.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.AmberRelayReceiver;
import unnamed.ItemList;
import kotlin.enums.EnumEntries;

public final class FfiConverterTypePresentationResolutionFfi implements FfiConverterRustBuffer<PresentationResolutionFfi> {
    public static final FfiConverterTypePresentationResolutionFfi INSTANCE = new FfiConverterTypePresentationResolutionFfi();

    private FfiConverterTypePresentationResolutionFfi() {}

    @Override
    public PresentationResolutionFfi read(ByteBuffer buf) {
        try {
            EnumEntries entries = PresentationResolutionFfi.getEntries();
            // Enum values are written 1-based.
            int i = buf.getInt() - 1;
            // A tag of zero or less, or one above the number of constants, throws
            // IndexOutOfBoundsException here and is handled below.
            return (PresentationResolutionFfi) ((ItemList) entries).get(i);
        } catch (IndexOutOfBoundsException e) {
            AmberRelayReceiver.reportError("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(PresentationResolutionFfi value) {
        // The size is constant: one int per value.
        return 4L;
    }

    @Override
    public void write(PresentationResolutionFfi value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
