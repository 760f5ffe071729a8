/*
 * Moves a List of GroupMemberActionStateFfi into and out of a ByteBuffer as a count followed by
 * the items. Every element is delegated to the GroupMemberActionStateFfi converter, in list order.
 * INSTANCE is the single instance and carries no state.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of GroupMemberActionStateFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeGroupMemberActionStateFfi implements FfiConverterRustBuffer<List<GroupMemberActionStateFfi>> {
    public static final FfiConverterSequenceTypeGroupMemberActionStateFfi INSTANCE = new FfiConverterSequenceTypeGroupMemberActionStateFfi();

    private FfiConverterSequenceTypeGroupMemberActionStateFfi() {
    }

    @Override
    public List<GroupMemberActionStateFfi> read(ByteBuffer buf) {
        // The count comes from the current position. A negative value makes the ArrayList
        // constructor throw IllegalArgumentException, and zero skips the loop.
        int len = buf.getInt();
        List<GroupMemberActionStateFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeGroupMemberActionStateFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<GroupMemberActionStateFfi> value) {
        long size = 4L;
        for (GroupMemberActionStateFfi item : value) {
            size += FfiConverterTypeGroupMemberActionStateFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<GroupMemberActionStateFfi> value, ByteBuffer buf) {
        // The count must come before the items, since read loops on it. putInt throws
        // BufferOverflowException if there is too little room.
        buf.putInt(value.size());
        for (GroupMemberActionStateFfi item : value) {
            FfiConverterTypeGroupMemberActionStateFfi.INSTANCE.write(item, buf);
        }
    }
}
