/*
 * Serializes a List of AuditLogUploadResultFfi as a count followed by the items. Every item is
 * read or written by the AuditLogUploadResultFfi converter, in list order. The private constructor
 * leaves INSTANCE as the single stateless instance.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of AuditLogUploadResultFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeAuditLogUploadResultFfi implements FfiConverterRustBuffer<List<AuditLogUploadResultFfi>> {
    public static final FfiConverterSequenceTypeAuditLogUploadResultFfi INSTANCE = new FfiConverterSequenceTypeAuditLogUploadResultFfi();

    private FfiConverterSequenceTypeAuditLogUploadResultFfi() {
    }

    @Override
    public List<AuditLogUploadResultFfi> read(ByteBuffer buf) {
        // The count is consumed from the current position, which moves by 4. After the loop, the
        // position sits just past the last item read.
        int len = buf.getInt();
        List<AuditLogUploadResultFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeAuditLogUploadResultFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<AuditLogUploadResultFfi> value) {
        long size = 4L;
        for (AuditLogUploadResultFfi item : value) {
            size += FfiConverterTypeAuditLogUploadResultFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<AuditLogUploadResultFfi> value, ByteBuffer buf) {
        // putInt throws BufferOverflowException if the buffer lacks 4 bytes of room. Items are
        // then written in list order, matching the order read adds them back.
        buf.putInt(value.size());
        for (AuditLogUploadResultFfi item : value) {
            FfiConverterTypeAuditLogUploadResultFfi.INSTANCE.write(item, buf);
        }
    }
}
