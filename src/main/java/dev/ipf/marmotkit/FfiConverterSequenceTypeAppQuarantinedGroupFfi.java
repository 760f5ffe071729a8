/*
 * Encodes and decodes a List of AppQuarantinedGroupFfi as a count and then the items, each handled
 * by the AppQuarantinedGroupFfi converter in turn. The class keeps no state, and its private
 * constructor leaves INSTANCE as the single object in use.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of AppQuarantinedGroupFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeAppQuarantinedGroupFfi implements FfiConverterRustBuffer<List<AppQuarantinedGroupFfi>> {
    public static final FfiConverterSequenceTypeAppQuarantinedGroupFfi INSTANCE = new FfiConverterSequenceTypeAppQuarantinedGroupFfi();

    private FfiConverterSequenceTypeAppQuarantinedGroupFfi() {
    }

    @Override
    public List<AppQuarantinedGroupFfi> read(ByteBuffer buf) {
        int len = buf.getInt();
        List<AppQuarantinedGroupFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeAppQuarantinedGroupFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<AppQuarantinedGroupFfi> value) {
        // The sum mirrors write: 4 bytes for the count plus what the item converter reports for
        // each item. Three items of 8 bytes give 28, and an empty list gives 4.
        long size = 4L;
        for (AppQuarantinedGroupFfi item : value) {
            size += FfiConverterTypeAppQuarantinedGroupFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<AppQuarantinedGroupFfi> value, ByteBuffer buf) {
        // The list's size is written as the count that read later uses to size its loop.
        buf.putInt(value.size());
        for (AppQuarantinedGroupFfi item : value) {
            FfiConverterTypeAppQuarantinedGroupFfi.INSTANCE.write(item, buf);
        }
    }
}
