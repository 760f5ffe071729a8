/*
 * Converts a List of GroupPushTokenDebugEntryFfi to and from bytes: a count, then every item in
 * list order through the GroupPushTokenDebugEntryFfi converter. INSTANCE is the one stateless
 * instance, since the constructor is private.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of GroupPushTokenDebugEntryFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeGroupPushTokenDebugEntryFfi implements FfiConverterRustBuffer<List<GroupPushTokenDebugEntryFfi>> {
    public static final FfiConverterSequenceTypeGroupPushTokenDebugEntryFfi INSTANCE = new FfiConverterSequenceTypeGroupPushTokenDebugEntryFfi();

    private FfiConverterSequenceTypeGroupPushTokenDebugEntryFfi() {
    }

    @Override
    public List<GroupPushTokenDebugEntryFfi> read(ByteBuffer buf) {
        // The count is read at the buffer's position. A negative count makes the ArrayList
        // constructor throw IllegalArgumentException, and zero returns an empty list.
        int len = buf.getInt();
        List<GroupPushTokenDebugEntryFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeGroupPushTokenDebugEntryFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<GroupPushTokenDebugEntryFfi> value) {
        // The total mirrors write, 4 bytes for the count plus every item's size: two items of 14
        // bytes give 32, and no items give 4.
        long size = 4L;
        for (GroupPushTokenDebugEntryFfi item : value) {
            size += FfiConverterTypeGroupPushTokenDebugEntryFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<GroupPushTokenDebugEntryFfi> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (GroupPushTokenDebugEntryFfi item : value) {
            FfiConverterTypeGroupPushTokenDebugEntryFfi.INSTANCE.write(item, buf);
        }
    }
}
