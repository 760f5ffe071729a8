/*
 * Encodes a PushPlatformFfi as one 4-byte int, its ordinal plus one, and decodes it by looking up
 * that int minus one in the enum's entries. The PushRegistrationFfi converter uses it for the
 * platform field.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.AmberRelayReceiver;
import unnamed.ItemList;
import kotlin.enums.EnumEntries;

public final class FfiConverterTypePushPlatformFfi implements FfiConverterRustBuffer<PushPlatformFfi> {
    public static final FfiConverterTypePushPlatformFfi INSTANCE = new FfiConverterTypePushPlatformFfi();

    private FfiConverterTypePushPlatformFfi() {
    }

    @Override
    public PushPlatformFfi read(ByteBuffer buf) {
        try {
            EnumEntries entries = PushPlatformFfi.getEntries();
            // Ordinals are written 1-based
            return (PushPlatformFfi) ((ItemList) entries).get(buf.getInt() - 1);
        } catch (IndexOutOfBoundsException e) {
            // Out-of-range codes, including 0, reach here through the failed list lookup and are
            // handed to fail.
            AmberRelayReceiver.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(PushPlatformFfi value) {
        return 4L;
    }

    @Override
    public void write(PushPlatformFfi value, ByteBuffer buf) {
        // With ordinal 2 the stored int is 3.
        buf.putInt(value.ordinal() + 1);
    }
}
