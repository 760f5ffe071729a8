/*
 * Serializes a List of MediaLocatorFfi as a count and then each item, which the MediaLocatorFfi
 * converter handles in list order. INSTANCE is the sole instance and carries no state.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of MediaLocatorFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeMediaLocatorFfi implements FfiConverterRustBuffer<List<MediaLocatorFfi>> {
    public static final FfiConverterSequenceTypeMediaLocatorFfi INSTANCE = new FfiConverterSequenceTypeMediaLocatorFfi();

    private FfiConverterSequenceTypeMediaLocatorFfi() {
    }

    @Override
    public List<MediaLocatorFfi> read(ByteBuffer buf) {
        // A negative count makes the ArrayList constructor throw IllegalArgumentException. Zero
        // skips the loop and returns an empty list.
        int len = buf.getInt();
        List<MediaLocatorFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeMediaLocatorFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<MediaLocatorFfi> value) {
        long size = 4L;
        for (MediaLocatorFfi item : value) {
            size += FfiConverterTypeMediaLocatorFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<MediaLocatorFfi> value, ByteBuffer buf) {
        // The count is written first so that read loops exactly that many times. putInt throws
        // BufferOverflowException when room runs out.
        buf.putInt(value.size());
        for (MediaLocatorFfi item : value) {
            FfiConverterTypeMediaLocatorFfi.INSTANCE.write(item, buf);
        }
    }
}
