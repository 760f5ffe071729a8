/*
 * Converts a list of user directory search results between a Java list and the buffer layout of a
 * count plus elements. Each element is read, sized and written through
 * FfiConverterTypeUserDirectorySearchResultFfi, in one shared order, so that sizing before writing
 * gives an exact fit.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of UserDirectorySearchResultFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeUserDirectorySearchResultFfi implements FfiConverterRustBuffer<List<UserDirectorySearchResultFfi>> {
    public static final FfiConverterSequenceTypeUserDirectorySearchResultFfi INSTANCE = new FfiConverterSequenceTypeUserDirectorySearchResultFfi();

    private FfiConverterSequenceTypeUserDirectorySearchResultFfi() {
    }

    @Override
    public List<UserDirectorySearchResultFfi> read(ByteBuffer buf) {
        // A 4-byte count precedes the elements; reading it first tells the loop how many element
        // reads to make.
        int len = buf.getInt();
        List<UserDirectorySearchResultFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeUserDirectorySearchResultFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<UserDirectorySearchResultFfi> value) {
        // The 4-byte count is counted even for an empty list, so the smallest possible size is 4.
        long size = 4L;
        for (UserDirectorySearchResultFfi item : value) {
            size += FfiConverterTypeUserDirectorySearchResultFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<UserDirectorySearchResultFfi> value, ByteBuffer buf) {
        // Writing the size first lets read rebuild a list of the same length.
        buf.putInt(value.size());
        for (UserDirectorySearchResultFfi item : value) {
            FfiConverterTypeUserDirectorySearchResultFfi.INSTANCE.write(item, buf);
        }
    }
}
