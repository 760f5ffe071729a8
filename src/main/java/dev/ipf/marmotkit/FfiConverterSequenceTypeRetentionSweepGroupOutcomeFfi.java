/*
 * Serializes lists of RetentionSweepGroupOutcomeFfi into a ByteBuffer and back, with each element
 * handled by the single-item converter in list order; allocationSize_I7RO_PI gives the bytes write
 * needs, and read reverses write.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of RetentionSweepGroupOutcomeFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeRetentionSweepGroupOutcomeFfi implements FfiConverterRustBuffer<List<RetentionSweepGroupOutcomeFfi>> {
    /**
     * The single shared instance, with no fields and a private constructor.
     */
    public static final FfiConverterSequenceTypeRetentionSweepGroupOutcomeFfi INSTANCE = new FfiConverterSequenceTypeRetentionSweepGroupOutcomeFfi();

    private FfiConverterSequenceTypeRetentionSweepGroupOutcomeFfi() {
    }

    @Override
    public List<RetentionSweepGroupOutcomeFfi> read(ByteBuffer buf) {
        int len = buf.getInt();
        // The capacity equals the decoded count, and a negative count makes ArrayList throw
        // IllegalArgumentException.
        List<RetentionSweepGroupOutcomeFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeRetentionSweepGroupOutcomeFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<RetentionSweepGroupOutcomeFfi> value) {
        long size = 4L;
        for (RetentionSweepGroupOutcomeFfi item : value) {
            size += FfiConverterTypeRetentionSweepGroupOutcomeFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<RetentionSweepGroupOutcomeFfi> value, ByteBuffer buf) {
        // The count is the list's size at call time, so the list must stay unchanged until the
        // loop ends.
        buf.putInt(value.size());
        for (RetentionSweepGroupOutcomeFfi item : value) {
            FfiConverterTypeRetentionSweepGroupOutcomeFfi.INSTANCE.write(item, buf);
        }
    }
}
