/*
 * Encodes PeriodicMaintenancePolicyFfi constants as a 4-byte int holding the ordinal plus one. It
 * decodes by subtracting one and indexing the enum's entries list. A tag outside that list is
 * reported through AmberRelayReceiver and yields null instead of throwing.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.AmberRelayReceiver;
import unnamed.ItemList;
import kotlin.enums.EnumEntries;

public final class FfiConverterTypePeriodicMaintenancePolicyFfi implements FfiConverterRustBuffer<PeriodicMaintenancePolicyFfi> {
    public static final FfiConverterTypePeriodicMaintenancePolicyFfi INSTANCE = new FfiConverterTypePeriodicMaintenancePolicyFfi();

    private FfiConverterTypePeriodicMaintenancePolicyFfi() {}

    @Override
    public PeriodicMaintenancePolicyFfi read(ByteBuffer buf) {
        try {
            EnumEntries entries = PeriodicMaintenancePolicyFfi.getEntries();
            // Enum values are written 1-based.
            int i = buf.getInt() - 1;
            // Example: a stored 3 gives index 2, the third declared constant; a stored 0 gives -1
            // and lands in the catch below.
            return (PeriodicMaintenancePolicyFfi) ((ItemList) entries).get(i);
        } catch (IndexOutOfBoundsException e) {
            AmberRelayReceiver.reportError("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(PeriodicMaintenancePolicyFfi value) {
        // Every constant takes one int, so the size never depends on the value.
        return 4L;
    }

    @Override
    public void write(PeriodicMaintenancePolicyFfi value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
