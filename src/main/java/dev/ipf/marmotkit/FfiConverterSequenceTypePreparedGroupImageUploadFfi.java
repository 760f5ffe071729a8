/*
 * Serializes lists of PreparedGroupImageUploadFfi to a ByteBuffer and back, passing every element
 * to the single-item converter; write and allocationSize_I7RO_PI walk the list the same way, so
 * the computed size equals what write emits.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of PreparedGroupImageUploadFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypePreparedGroupImageUploadFfi implements FfiConverterRustBuffer<List<PreparedGroupImageUploadFfi>> {
    /**
     * The only instance: the constructor is private and the class has no fields.
     */
    public static final FfiConverterSequenceTypePreparedGroupImageUploadFfi INSTANCE = new FfiConverterSequenceTypePreparedGroupImageUploadFfi();

    private FfiConverterSequenceTypePreparedGroupImageUploadFfi() {
    }

    @Override
    public List<PreparedGroupImageUploadFfi> read(ByteBuffer buf) {
        // Fewer than 4 remaining bytes makes getInt throw BufferUnderflowException; otherwise the
        // position moves past the count.
        int len = buf.getInt();
        List<PreparedGroupImageUploadFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypePreparedGroupImageUploadFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<PreparedGroupImageUploadFfi> value) {
        long size = 4L;
        for (PreparedGroupImageUploadFfi item : value) {
            size += FfiConverterTypePreparedGroupImageUploadFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<PreparedGroupImageUploadFfi> value, ByteBuffer buf) {
        // A null list fails here with NullPointerException.
        buf.putInt(value.size());
        for (PreparedGroupImageUploadFfi item : value) {
            FfiConverterTypePreparedGroupImageUploadFfi.INSTANCE.write(item, buf);
        }
    }
}
