/*
 * Converts ProductPropertyKindFfi constants to and from a ByteBuffer as one 4-byte int holding the
 * ordinal plus one. read and write must agree on that offset. allocationSize reports the fixed 4
 * bytes a caller reserves before calling write.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.AmberRelayReceiver;
import unnamed.ItemList;
import kotlin.enums.EnumEntries;

public final class FfiConverterTypeProductPropertyKindFfi implements FfiConverterRustBuffer<ProductPropertyKindFfi> {
    public static final FfiConverterTypeProductPropertyKindFfi INSTANCE = new FfiConverterTypeProductPropertyKindFfi();

    private FfiConverterTypeProductPropertyKindFfi() {
    }

    @Override
    public ProductPropertyKindFfi read(ByteBuffer buf) {
        try {
            EnumEntries entries = ProductPropertyKindFfi.getEntries();
            // Ordinals are written 1-based
            return (ProductPropertyKindFfi) ((ItemList) entries).get(buf.getInt() - 1);
        } catch (IndexOutOfBoundsException e) {
            // A stored 0, a negative int, or any int above the entry count puts the index outside
            // the entries list, so the error is handed to fail and null is returned only if fail
            // returns.
            AmberRelayReceiver.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(ProductPropertyKindFfi value) {
        return 4L;
    }

    @Override
    public void write(ProductPropertyKindFfi value, ByteBuffer buf) {
        // Example: the first constant, ordinal 0, is written as 1, which read maps back to index
        // 0.
        buf.putInt(value.ordinal() + 1);
    }
}
