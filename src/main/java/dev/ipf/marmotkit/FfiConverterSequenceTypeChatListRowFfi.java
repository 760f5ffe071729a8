/*
 * Converts a List of ChatListRowFfi to and from a ByteBuffer by writing a count and then
 * delegating each item to the ChatListRowFfi converter in order. INSTANCE is the sole, stateless
 * instance.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of ChatListRowFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeChatListRowFfi implements FfiConverterRustBuffer<List<ChatListRowFfi>> {
    public static final FfiConverterSequenceTypeChatListRowFfi INSTANCE = new FfiConverterSequenceTypeChatListRowFfi();

    private FfiConverterSequenceTypeChatListRowFfi() {
    }

    @Override
    public List<ChatListRowFfi> read(ByteBuffer buf) {
        // Zero gives an empty list, and a negative count makes the ArrayList constructor throw
        // IllegalArgumentException.
        int len = buf.getInt();
        List<ChatListRowFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeChatListRowFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<ChatListRowFfi> value) {
        // Four bytes for the count plus every item's size, so an empty list gives 4 and two
        // 16-byte items give 36.
        long size = 4L;
        for (ChatListRowFfi item : value) {
            size += FfiConverterTypeChatListRowFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<ChatListRowFfi> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (ChatListRowFfi item : value) {
            FfiConverterTypeChatListRowFfi.INSTANCE.write(item, buf);
        }
    }
}
