/*
 * Serializes a List of GroupMemberDetailsFfi as a count followed by each item, with the
 * GroupMemberDetailsFfi converter doing every element in turn. The private constructor leaves
 * INSTANCE as the only instance, and it holds no fields.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of GroupMemberDetailsFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeGroupMemberDetailsFfi implements FfiConverterRustBuffer<List<GroupMemberDetailsFfi>> {
    public static final FfiConverterSequenceTypeGroupMemberDetailsFfi INSTANCE = new FfiConverterSequenceTypeGroupMemberDetailsFfi();

    private FfiConverterSequenceTypeGroupMemberDetailsFfi() {
    }

    @Override
    public List<GroupMemberDetailsFfi> read(ByteBuffer buf) {
        // getInt moves the position by 4 and throws BufferUnderflowException if fewer bytes
        // remain. Zero yields an empty list.
        int len = buf.getInt();
        List<GroupMemberDetailsFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeGroupMemberDetailsFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<GroupMemberDetailsFfi> value) {
        // The result is 4 for the count plus each item's size, so items of 20 and 7 bytes give 31.
        long size = 4L;
        for (GroupMemberDetailsFfi item : value) {
            size += FfiConverterTypeGroupMemberDetailsFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<GroupMemberDetailsFfi> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (GroupMemberDetailsFfi item : value) {
            FfiConverterTypeGroupMemberDetailsFfi.INSTANCE.write(item, buf);
        }
    }
}
