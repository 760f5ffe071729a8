/*
 * Encodes an event mode enum as a 4-byte integer equal to its ordinal plus one, and decodes it by
 * looking that value minus one up in the enum's entry list. Each event schema embeds one mode, so
 * a bad value here fails the read of the schema that contains it.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.AmberRelayReceiver;
import unnamed.ItemList;
import unnamed.EnumEntriesList;

public final class FfiConverterTypeProductEventModeFfi
    implements FfiConverterRustBuffer<ProductEventModeFfi> {
    public static final FfiConverterTypeProductEventModeFfi INSTANCE = new FfiConverterTypeProductEventModeFfi();

    private FfiConverterTypeProductEventModeFfi() {
    }

    @Override
    public ProductEventModeFfi read(ByteBuffer buf) {
        try {
            ItemList entries = ProductEventModeFfi.getEntries();
            // Enum variants are encoded as 1-based ordinals.
            int index = buf.getInt() - 1;
            // A wire value of 1 returns the first entry; a value of 0 becomes index -1, outside
            // the entry list.
            return (ProductEventModeFfi) ((EnumEntriesList) entries).get(index);
        } catch (IndexOutOfBoundsException e) {
            // Only index errors reach this handler; a buffer with fewer than 4 bytes left fails
            // inside getInt, which this catch does not cover.
            AmberRelayReceiver.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(ProductEventModeFfi value) {
        return 4L;
    }

    @Override
    public void write(ProductEventModeFfi value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
