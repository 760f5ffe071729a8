/*
 * Converts lists of MissingRelayListKindFfi to and from bytes, relying on the single-item
 * converter for each element; write and allocationSize_I7RO_PI iterate the list the same way, and
 * read reverses write.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of MissingRelayListKindFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeMissingRelayListKindFfi implements FfiConverterRustBuffer<List<MissingRelayListKindFfi>> {
    /**
     * One shared instance with no state; the private constructor prevents any other.
     */
    public static final FfiConverterSequenceTypeMissingRelayListKindFfi INSTANCE = new FfiConverterSequenceTypeMissingRelayListKindFfi();

    private FfiConverterSequenceTypeMissingRelayListKindFfi() {
    }

    @Override
    public List<MissingRelayListKindFfi> read(ByteBuffer buf) {
        int len = buf.getInt();
        List<MissingRelayListKindFfi> list = new ArrayList<>(len);
        // Runs the item converter exactly len times on the same buffer, in order.
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeMissingRelayListKindFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<MissingRelayListKindFfi> value) {
        long size = 4L;
        for (MissingRelayListKindFfi item : value) {
            size += FfiConverterTypeMissingRelayListKindFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<MissingRelayListKindFfi> value, ByteBuffer buf) {
        // The int count is written first so that read can pre-size its list.
        buf.putInt(value.size());
        for (MissingRelayListKindFfi item : value) {
            FfiConverterTypeMissingRelayListKindFfi.INSTANCE.write(item, buf);
        }
    }
}
