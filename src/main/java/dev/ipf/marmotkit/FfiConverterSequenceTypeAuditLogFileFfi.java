/*
 * Moves a List of AuditLogFileFfi between Java and a ByteBuffer: a count first, then each item
 * through the AuditLogFileFfi converter in order. INSTANCE is the only instance, and it is
 * stateless.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of AuditLogFileFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeAuditLogFileFfi implements FfiConverterRustBuffer<List<AuditLogFileFfi>> {
    public static final FfiConverterSequenceTypeAuditLogFileFfi INSTANCE = new FfiConverterSequenceTypeAuditLogFileFfi();

    private FfiConverterSequenceTypeAuditLogFileFfi() {
    }

    @Override
    public List<AuditLogFileFfi> read(ByteBuffer buf) {
        // A negative count makes the ArrayList constructor throw IllegalArgumentException. A zero
        // count skips the loop and returns an empty list.
        int len = buf.getInt();
        List<AuditLogFileFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeAuditLogFileFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<AuditLogFileFfi> value) {
        // Four bytes cover the count, and each item then adds its own size, so two items of 12
        // bytes give 28.
        long size = 4L;
        for (AuditLogFileFfi item : value) {
            size += FfiConverterTypeAuditLogFileFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<AuditLogFileFfi> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (AuditLogFileFfi item : value) {
            FfiConverterTypeAuditLogFileFfi.INSTANCE.write(item, buf);
        }
    }
}
