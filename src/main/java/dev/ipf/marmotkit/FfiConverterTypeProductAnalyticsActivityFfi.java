/*
 * Maps an analytics activity enum to a 4-byte integer and back, storing the ordinal plus one so
 * wire values start at 1. read looks the integer up in the enum's entry list, while write and
 * allocationSize_I7RO_PI depend only on the variant, so every variant takes exactly 4 bytes.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.AmberRelayReceiver;
import unnamed.ItemList;
import unnamed.EnumEntriesList;

public final class FfiConverterTypeProductAnalyticsActivityFfi
    implements FfiConverterRustBuffer<ProductAnalyticsActivityFfi> {
    public static final FfiConverterTypeProductAnalyticsActivityFfi INSTANCE = new FfiConverterTypeProductAnalyticsActivityFfi();

    private FfiConverterTypeProductAnalyticsActivityFfi() {
    }

    @Override
    public ProductAnalyticsActivityFfi read(ByteBuffer buf) {
        try {
            ItemList entries = ProductAnalyticsActivityFfi.getEntries();
            // Enum variants are encoded as 1-based ordinals.
            int index = buf.getInt() - 1;
            // A wire value of 3 becomes index 2, the third entry; a value of 0 gives index -1,
            // outside the entry list.
            return (ProductAnalyticsActivityFfi) ((EnumEntriesList) entries).get(index);
        } catch (IndexOutOfBoundsException e) {
            AmberRelayReceiver.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(ProductAnalyticsActivityFfi value) {
        return 4L;
    }

    @Override
    public void write(ProductAnalyticsActivityFfi value, ByteBuffer buf) {
        // Adding one undoes the minus one in read, so ordinal 0 is written as 1.
        buf.putInt(value.ordinal() + 1);
    }
}
