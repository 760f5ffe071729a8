/*
 * Reads and writes a List of GroupLeaveFailureFfi as a count and then each item, which the
 * GroupLeaveFailureFfi converter handles in list order. The class holds no state, and its private
 * constructor keeps INSTANCE as the one object.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of GroupLeaveFailureFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeGroupLeaveFailureFfi implements FfiConverterRustBuffer<List<GroupLeaveFailureFfi>> {
    public static final FfiConverterSequenceTypeGroupLeaveFailureFfi INSTANCE = new FfiConverterSequenceTypeGroupLeaveFailureFfi();

    private FfiConverterSequenceTypeGroupLeaveFailureFfi() {
    }

    @Override
    public List<GroupLeaveFailureFfi> read(ByteBuffer buf) {
        // A buffer with fewer than 4 bytes left makes getInt throw BufferUnderflowException. A
        // zero count returns an empty list.
        int len = buf.getInt();
        List<GroupLeaveFailureFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeGroupLeaveFailureFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<GroupLeaveFailureFfi> value) {
        // Starting at 4 reserves room for the count, then each item adds its size, so items of 11
        // and 3 bytes give 18.
        long size = 4L;
        for (GroupLeaveFailureFfi item : value) {
            size += FfiConverterTypeGroupLeaveFailureFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<GroupLeaveFailureFfi> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (GroupLeaveFailureFfi item : value) {
            FfiConverterTypeGroupLeaveFailureFfi.INSTANCE.write(item, buf);
        }
    }
}
