/*
 * Handles lists of ProductEventPropertyFfi on a ByteBuffer by looping over the elements and
 * delegating each to the single-item converter; allocationSize_I7RO_PI sums what write emits, and
 * read decodes that layout in the same order.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of ProductEventPropertyFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeProductEventPropertyFfi implements FfiConverterRustBuffer<List<ProductEventPropertyFfi>> {
    public static final FfiConverterSequenceTypeProductEventPropertyFfi INSTANCE = new FfiConverterSequenceTypeProductEventPropertyFfi();

    private FfiConverterSequenceTypeProductEventPropertyFfi() {
    }

    @Override
    public List<ProductEventPropertyFfi> read(ByteBuffer buf) {
        // The count is taken from the current position, so the caller must place the buffer at the
        // start of the list.
        int len = buf.getInt();
        List<ProductEventPropertyFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeProductEventPropertyFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<ProductEventPropertyFfi> value) {
        long size = 4L;
        for (ProductEventPropertyFfi item : value) {
            size += FfiConverterTypeProductEventPropertyFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<ProductEventPropertyFfi> value, ByteBuffer buf) {
        // With too little room left, putInt throws BufferOverflowException, so size the buffer
        // with allocationSize_I7RO_PI first.
        buf.putInt(value.size());
        for (ProductEventPropertyFfi item : value) {
            FfiConverterTypeProductEventPropertyFfi.INSTANCE.write(item, buf);
        }
    }
}
