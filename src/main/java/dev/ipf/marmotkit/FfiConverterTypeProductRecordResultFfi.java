/*
 * Maps ProductRecordResultFfi constants to a 4-byte int equal to the ordinal plus one, and maps
 * that int back to a constant. allocationSize always gives 4 because every value takes one int.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.AmberRelayReceiver;
import unnamed.ItemList;
import kotlin.enums.EnumEntries;

public final class FfiConverterTypeProductRecordResultFfi implements FfiConverterRustBuffer<ProductRecordResultFfi> {
    public static final FfiConverterTypeProductRecordResultFfi INSTANCE = new FfiConverterTypeProductRecordResultFfi();

    private FfiConverterTypeProductRecordResultFfi() {
    }

    @Override
    public ProductRecordResultFfi read(ByteBuffer buf) {
        try {
            EnumEntries entries = ProductRecordResultFfi.getEntries();
            // Ordinals are written 1-based
            return (ProductRecordResultFfi) ((ItemList) entries).get(buf.getInt() - 1);
        } catch (IndexOutOfBoundsException e) {
            // An int that lies outside the entries list after subtracting one, such as 0 or any
            // value above the entry count, is passed to fail, and null comes back only if fail
            // returns.
            AmberRelayReceiver.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(ProductRecordResultFfi value) {
        return 4L;
    }

    @Override
    public void write(ProductRecordResultFfi value, ByteBuffer buf) {
        // Adding one here undoes the minus one in read.
        buf.putInt(value.ordinal() + 1);
    }
}
