/*
 * Reads and writes a List of CachedIdentityProjectionFfi: a count, then each item in order, using
 * the CachedIdentityProjectionFfi converter for every element. The class has no fields, and
 * INSTANCE is its only object, shared by all callers.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of CachedIdentityProjectionFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeCachedIdentityProjectionFfi implements FfiConverterRustBuffer<List<CachedIdentityProjectionFfi>> {
    public static final FfiConverterSequenceTypeCachedIdentityProjectionFfi INSTANCE = new FfiConverterSequenceTypeCachedIdentityProjectionFfi();

    private FfiConverterSequenceTypeCachedIdentityProjectionFfi() {
    }

    @Override
    public List<CachedIdentityProjectionFfi> read(ByteBuffer buf) {
        // If fewer than 4 bytes remain, getInt throws BufferUnderflowException. A negative count
        // makes new ArrayList throw IllegalArgumentException, and zero yields an empty list.
        int len = buf.getInt();
        List<CachedIdentityProjectionFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeCachedIdentityProjectionFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<CachedIdentityProjectionFfi> value) {
        // The count takes 4 bytes and the items add their own sizes: items of 5, 9 and 2 bytes
        // give 20.
        long size = 4L;
        for (CachedIdentityProjectionFfi item : value) {
            size += FfiConverterTypeCachedIdentityProjectionFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<CachedIdentityProjectionFfi> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (CachedIdentityProjectionFfi item : value) {
            FfiConverterTypeCachedIdentityProjectionFfi.INSTANCE.write(item, buf);
        }
    }
}
