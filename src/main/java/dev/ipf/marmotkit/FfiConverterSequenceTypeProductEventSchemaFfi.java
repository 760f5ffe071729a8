/*
 * Writes lists of ProductEventSchemaFfi into a ByteBuffer and reads them back, with each element
 * going through the single-item converter in order; allocationSize_I7RO_PI totals the bytes so the
 * buffer can be sized before write.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of ProductEventSchemaFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeProductEventSchemaFfi implements FfiConverterRustBuffer<List<ProductEventSchemaFfi>> {
    public static final FfiConverterSequenceTypeProductEventSchemaFfi INSTANCE = new FfiConverterSequenceTypeProductEventSchemaFfi();

    private FfiConverterSequenceTypeProductEventSchemaFfi() {
    }

    @Override
    public List<ProductEventSchemaFfi> read(ByteBuffer buf) {
        int len = buf.getInt();
        List<ProductEventSchemaFfi> list = new ArrayList<>(len);
        // Calls the item converter exactly len times, and no end marker is checked.
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeProductEventSchemaFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<ProductEventSchemaFfi> value) {
        // For example, two schemas of 40 bytes each give 4 + 80 = 84.
        long size = 4L;
        for (ProductEventSchemaFfi item : value) {
            size += FfiConverterTypeProductEventSchemaFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<ProductEventSchemaFfi> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (ProductEventSchemaFfi item : value) {
            FfiConverterTypeProductEventSchemaFfi.INSTANCE.write(item, buf);
        }
    }
}
