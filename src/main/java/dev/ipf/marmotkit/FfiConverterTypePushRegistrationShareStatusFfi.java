/*
 * Converts PushRegistrationShareStatusFfi to and from the buffer as a 4-byte int storing the
 * ordinal plus one. The share outcome converter calls it for the status that leads its layout.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.AmberRelayReceiver;
import unnamed.ItemList;
import kotlin.enums.EnumEntries;

public final class FfiConverterTypePushRegistrationShareStatusFfi implements FfiConverterRustBuffer<PushRegistrationShareStatusFfi> {
    public static final FfiConverterTypePushRegistrationShareStatusFfi INSTANCE = new FfiConverterTypePushRegistrationShareStatusFfi();

    private FfiConverterTypePushRegistrationShareStatusFfi() {
    }

    @Override
    public PushRegistrationShareStatusFfi read(ByteBuffer buf) {
        try {
            EnumEntries entries = PushRegistrationShareStatusFfi.getEntries();
            // Ordinals are written 1-based
            return (PushRegistrationShareStatusFfi) ((ItemList) entries).get(buf.getInt() - 1);
        } catch (IndexOutOfBoundsException e) {
            // Reached when the decoded int minus one is not a valid index into the entries; for
            // example, a stored 0 gives -1. The error goes to fail, and null results only if fail
            // returns.
            AmberRelayReceiver.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(PushRegistrationShareStatusFfi value) {
        // Every status takes one int, whatever its value.
        return 4L;
    }

    @Override
    public void write(PushRegistrationShareStatusFfi value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
