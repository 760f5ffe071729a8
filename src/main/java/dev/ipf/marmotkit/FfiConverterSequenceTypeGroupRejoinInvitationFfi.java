/*
 * Encodes and decodes a List of GroupRejoinInvitationFfi as a count followed by its items. Each
 * item is handled by the GroupRejoinInvitationFfi converter in list order. INSTANCE is the only
 * instance, and it keeps no state.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of GroupRejoinInvitationFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeGroupRejoinInvitationFfi implements FfiConverterRustBuffer<List<GroupRejoinInvitationFfi>> {
    public static final FfiConverterSequenceTypeGroupRejoinInvitationFfi INSTANCE = new FfiConverterSequenceTypeGroupRejoinInvitationFfi();

    private FfiConverterSequenceTypeGroupRejoinInvitationFfi() {
    }

    @Override
    public List<GroupRejoinInvitationFfi> read(ByteBuffer buf) {
        // If fewer than 4 bytes remain, getInt throws BufferUnderflowException. A zero count gives
        // an empty list, and a negative one makes new ArrayList throw IllegalArgumentException.
        int len = buf.getInt();
        List<GroupRejoinInvitationFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeGroupRejoinInvitationFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<GroupRejoinInvitationFfi> value) {
        long size = 4L;
        for (GroupRejoinInvitationFfi item : value) {
            size += FfiConverterTypeGroupRejoinInvitationFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<GroupRejoinInvitationFfi> value, ByteBuffer buf) {
        // The count is written before the items, which lets read loop exactly that many times.
        buf.putInt(value.size());
        for (GroupRejoinInvitationFfi item : value) {
            FfiConverterTypeGroupRejoinInvitationFfi.INSTANCE.write(item, buf);
        }
    }
}
