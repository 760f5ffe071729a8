/*
 * Maps NotificationWakeSourceFfi values to a fixed four-byte int by writing the ordinal plus one,
 * and reads them back by subtracting one and indexing the enum's entries. Reordering the enum's
 * constants therefore changes the number written for each.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.AmberRelayReceiver;
import unnamed.ItemList;
import kotlin.enums.EnumEntries;

public final class FfiConverterTypeNotificationWakeSourceFfi implements FfiConverterRustBuffer<NotificationWakeSourceFfi> {
    public static final FfiConverterTypeNotificationWakeSourceFfi INSTANCE = new FfiConverterTypeNotificationWakeSourceFfi();

    private FfiConverterTypeNotificationWakeSourceFfi() {
    }

    @Override
    public long allocationSize(NotificationWakeSourceFfi value) {
        return java.lang.Long.valueOf(4L).longValue();
    }

    @Override
    public void write(NotificationWakeSourceFfi value, ByteBuffer buf) {
        // Variants are encoded as 1-based ordinals.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public NotificationWakeSourceFfi read(ByteBuffer buf) {
        try {
            EnumEntries entries = NotificationWakeSourceFfi.getEntries();
            // A stored 1 gives index 0, the first entry; a stored 0 or a number past the entry
            // count gives an index outside the entries, which the catch handles when the lookup
            // throws IndexOutOfBoundsException.
            int index = buf.getInt() - 1;
            return (NotificationWakeSourceFfi) ((ItemList) entries).get(index);
        } catch (IndexOutOfBoundsException e) {
            AmberRelayReceiver.throwRuntimeWithCause("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }
}
