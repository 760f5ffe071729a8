/*
 * Encodes and decodes lists of ProductPropertySchemaFfi with a ByteBuffer, relying on the
 * single-item converter for every element; allocationSize_I7RO_PI predicts the length of write's
 * output, and read restores the list in its written order.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of ProductPropertySchemaFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeProductPropertySchemaFfi implements FfiConverterRustBuffer<List<ProductPropertySchemaFfi>> {
    /**
     * A singleton with no state; the private constructor keeps INSTANCE the only object.
     */
    public static final FfiConverterSequenceTypeProductPropertySchemaFfi INSTANCE = new FfiConverterSequenceTypeProductPropertySchemaFfi();

    private FfiConverterSequenceTypeProductPropertySchemaFfi() {
    }

    @Override
    public List<ProductPropertySchemaFfi> read(ByteBuffer buf) {
        int len = buf.getInt();
        // A count of 0 builds an empty list, and a negative count throws IllegalArgumentException.
        List<ProductPropertySchemaFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeProductPropertySchemaFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<ProductPropertySchemaFfi> value) {
        long size = 4L;
        for (ProductPropertySchemaFfi item : value) {
            size += FfiConverterTypeProductPropertySchemaFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<ProductPropertySchemaFfi> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (ProductPropertySchemaFfi item : value) {
            // Each item is written right after the previous one, matching the loop in read.
            FfiConverterTypeProductPropertySchemaFfi.INSTANCE.write(item, buf);
        }
    }
}
