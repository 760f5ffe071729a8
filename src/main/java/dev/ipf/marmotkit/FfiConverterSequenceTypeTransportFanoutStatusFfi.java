/*
 * Reads and writes a list of transport fanout statuses as a count followed by each element. Every
 * element is handled by FfiConverterTypeTransportFanoutStatusFfi, and allocationSize_I7RO_PI
 * predicts the exact number of bytes that write will produce.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of TransportFanoutStatusFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeTransportFanoutStatusFfi implements FfiConverterRustBuffer<List<TransportFanoutStatusFfi>> {
    public static final FfiConverterSequenceTypeTransportFanoutStatusFfi INSTANCE = new FfiConverterSequenceTypeTransportFanoutStatusFfi();

    private FfiConverterSequenceTypeTransportFanoutStatusFfi() {
    }

    @Override
    public List<TransportFanoutStatusFfi> read(ByteBuffer buf) {
        // The loop below trusts this count; if the count and the element bytes disagree, later
        // reads are out of step with the buffer.
        int len = buf.getInt();
        List<TransportFanoutStatusFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeTransportFanoutStatusFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<TransportFanoutStatusFfi> value) {
        // Example: three elements of 6 bytes each give 4 + 18 = 22 bytes.
        long size = 4L;
        for (TransportFanoutStatusFfi item : value) {
            size += FfiConverterTypeTransportFanoutStatusFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<TransportFanoutStatusFfi> value, ByteBuffer buf) {
        // The count is written from value.size(), and the loop then writes that many elements in
        // iteration order.
        buf.putInt(value.size());
        for (TransportFanoutStatusFfi item : value) {
            FfiConverterTypeTransportFanoutStatusFfi.INSTANCE.write(item, buf);
        }
    }
}
