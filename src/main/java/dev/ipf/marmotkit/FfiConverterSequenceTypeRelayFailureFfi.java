/*
 * Converts lists of RelayFailureFfi to and from a ByteBuffer, calling the single-item converter
 * for each element in order; allocationSize_I7RO_PI and write iterate identically, so the size
 * matches the written bytes.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of RelayFailureFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeRelayFailureFfi implements FfiConverterRustBuffer<List<RelayFailureFfi>> {
    public static final FfiConverterSequenceTypeRelayFailureFfi INSTANCE = new FfiConverterSequenceTypeRelayFailureFfi();

    private FfiConverterSequenceTypeRelayFailureFfi() {
    }

    @Override
    public List<RelayFailureFfi> read(ByteBuffer buf) {
        int len = buf.getInt();
        List<RelayFailureFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeRelayFailureFfi.INSTANCE.read(buf));
        }
        // Each call returns a new mutable list.
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<RelayFailureFfi> value) {
        long size = 4L;
        for (RelayFailureFfi item : value) {
            // For example, failures of 15 and 25 bytes make 4 + 40 = 44.
            size += FfiConverterTypeRelayFailureFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<RelayFailureFfi> value, ByteBuffer buf) {
        // putInt throws BufferOverflowException if the buffer has fewer than 4 bytes free.
        buf.putInt(value.size());
        for (RelayFailureFfi item : value) {
            FfiConverterTypeRelayFailureFfi.INSTANCE.write(item, buf);
        }
    }
}
