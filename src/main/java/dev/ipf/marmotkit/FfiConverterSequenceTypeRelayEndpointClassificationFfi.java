/*
 * Moves lists of RelayEndpointClassificationFfi through a ByteBuffer by delegating each element to
 * the single-item converter in list order; the caller sizes the buffer with
 * allocationSize_I7RO_PI, fills it with write, and decodes it with read.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of RelayEndpointClassificationFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeRelayEndpointClassificationFfi implements FfiConverterRustBuffer<List<RelayEndpointClassificationFfi>> {
    public static final FfiConverterSequenceTypeRelayEndpointClassificationFfi INSTANCE = new FfiConverterSequenceTypeRelayEndpointClassificationFfi();

    private FfiConverterSequenceTypeRelayEndpointClassificationFfi() {
    }

    @Override
    public List<RelayEndpointClassificationFfi> read(ByteBuffer buf) {
        // getInt throws BufferUnderflowException when fewer than 4 bytes remain, before any list
        // is allocated.
        int len = buf.getInt();
        List<RelayEndpointClassificationFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeRelayEndpointClassificationFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<RelayEndpointClassificationFfi> value) {
        // Held as a long so that summing item sizes cannot overflow an int; an empty list gives 4,
        // and one 10-byte item gives 14.
        long size = 4L;
        for (RelayEndpointClassificationFfi item : value) {
            size += FfiConverterTypeRelayEndpointClassificationFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<RelayEndpointClassificationFfi> value, ByteBuffer buf) {
        // A null list throws NullPointerException here.
        buf.putInt(value.size());
        for (RelayEndpointClassificationFfi item : value) {
            FfiConverterTypeRelayEndpointClassificationFfi.INSTANCE.write(item, buf);
        }
    }
}
